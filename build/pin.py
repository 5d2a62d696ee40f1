#!/usr/bin/env python3
"""Writes res/values/public.xml from com/quavanix/ebook/R.java: each R name that has a resource
in res/ is pinned to its number, so that aapt's table and the hand-written R agree. File-based
resources can't have capitals in their names, so a capital X stands as _x in the table
(R.layout.A0 is res/layout/_a0.xml); value resources keep the name (dots of styles read as _)."""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(top, '001_com/src/main/res')
rjava = os.path.join(top, '001_com/src/main/java/com/quavanix/ebook/R.java')
FILES = {'anim', 'animator', 'drawable', 'layout', 'menu', 'mipmap', 'raw', 'xml', 'interpolator'}


def table_name(rtype, name):
    return re.sub('[A-Z]', lambda m: '_' + m.group().lower(), name) if rtype in FILES else name


def defined():
    found = set()
    for folder in os.listdir(res):
        rtype = folder.split('-')[0]
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if rtype == 'values':
                if f == 'public.xml':
                    continue
                text = open(path, encoding='utf-8').read()
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                    kind = re.search(r'\btype="([^"]+)"', attrs)
                    kind = kind.group(1) if tag == 'item' and kind else tag.split('-')[-1]
                    if tag in ('item', 'attr') and kind == 'item':
                        continue
                    found.add((kind, name.replace('.', '_')))
            else:
                found.add((rtype, f.split('.')[0]))
                if f.endswith('.xml'):
                    for name in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                        found.add(('id', name))
    return found


def main():
    have = defined()
    rows, rtype = [], None
    for line in open(rjava, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            rtype = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int (\w+) = (\d+);', line)
        if m and rtype != 'styleable':
            name = table_name(rtype, m.group(1))
            if (rtype, name.replace('.', '_')) in have:
                rows.append('  <public type="%s" name="%s" id="0x%08x" />' % (rtype, name, int(m.group(2))))
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin.py from R.java. -->\n<resources>\n%s\n</resources>\n' % '\n'.join(rows)
    path = os.path.join(res, 'values', 'public.xml')
    if not os.path.exists(path) or open(path, encoding='utf-8').read() != text:
        open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    sys.exit(main())
