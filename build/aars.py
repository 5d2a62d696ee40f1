#!/usr/bin/env python3
"""Writes the AARs of build/aars.txt into build/aars/pom.xml and build/app/pom.xml: each is unpacked into
${aars}/ARTIFACT in the initialize phase, and its classes.jar is a system dependency."""
import os, re

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
rows = []
for line in open(os.path.join(top, 'build/aars.txt')):
    line = line.split('#')[0].strip()
    if line and line not in rows:
        rows.append(line)
items, deps, unzips = [], [], []
for row in rows:
    g, a, v = row.split(':')
    items.append('''                <artifactItem>
                  <groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>
                </artifactItem>''' % (g, a, v))
    unzips.append('                <unzip src="${aars}/files/%s.aar" dest="${aars}/%s" overwrite="false"/>' % (a, a))
    deps.append('''    <dependency>
      <groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>
      <scope>system</scope><systemPath>${aars}/%s/classes.jar</systemPath>
    </dependency>''' % (g, a + '-classes', v, a))
for name, mark, body in (('build/aars/pom.xml', 'AAR-ITEMS', items), ('build/aars/pom.xml', 'UNZIP', unzips), ('build/app/pom.xml', 'AARS', deps)):
    path = os.path.join(top, name)
    pom = open(path).read()
    pom = re.sub(r'(<!-- %s-BEGIN -->\n).*?(\s*<!-- %s-END -->)' % (mark, mark), lambda m: m.group(1) + '\n'.join(body) + m.group(2), pom, flags=re.S)
    open(path, 'w').write(pom)
