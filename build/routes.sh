#!/usr/bin/env bash
# The route table step (after compile): ARouter's own annotation processor, arouter-compiler, is run
# over the compiled classes that carry @Route, @Autowired or @Interceptor (Java and Kotlin alike, so
# no kapt), and what it writes (com.alibaba.android.arouter.routes.ARouter$$Root$$app, ...$$Group$$x,
# X$$ARouter$$Autowired) is compiled beside them. The compiler predates AndroidX: like Jetifier, its
# support-library Fragment name is rewritten to androidx's first.
#   routes.sh BUILDDIR CLASSPATH
set -eu
out=$1 cp=$2
classes=$out/classes proc=$out/arouter-compiler gen=$out/generated-sources/arouter
[ -d "$classes" ] || exit 0
python3 - "$proc" <<'PY'
import sys, os, zipfile
d = sys.argv[1]
old, new = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'
for n in os.listdir(d):
    if not n.startswith('arouter-compiler') or n.endswith('-jetified.jar'):
        continue
    src, dst = os.path.join(d, n), os.path.join(d, n[:-4] + '-jetified.jar')
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w') as zout:
        for item in zin.infolist():
            data = zin.read(item)
            if item.filename.endswith('.class'):
                # a CONSTANT_Utf8 entry: tag 1, two length bytes, the bytes
                data = data.replace(b'\x01' + len(old).to_bytes(2, 'big') + old, b'\x01' + len(new).to_bytes(2, 'big') + new)
            zout.writestr(item, data)
    os.remove(src)
PY
names=$(cd "$classes" && grep -rlE --include='*.class' 'Lcom/alibaba/android/arouter/facade/annotation/(Route|Autowired|Interceptor);' . \
  | grep -v '^\./com/alibaba/android/arouter/' | sed -e 's|^\./||' -e 's|\.class$||' -e 's|/|.|g' -e 's|\$|.|g' | sort)
[ -n "$names" ] || exit 0
rm -rf "$gen" && mkdir -p "$gen"
pp=$(ls "$proc"/*.jar | tr '\n' ':')
javac -proc:only -implicit:none -nowarn -cp "$classes:$cp" -processorpath "$pp" -AAROUTER_MODULE_NAME=app -s "$gen" $names \
  2>&1 | grep -v '^Note: ' || true
files=$(find "$gen" -name '*.java')
[ -n "$files" ] || { echo "routes.sh: arouter-compiler wrote nothing" >&2; exit 1; }
javac -proc:none -nowarn -encoding UTF-8 -cp "$classes:$cp" -d "$classes" $files
