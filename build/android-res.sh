#!/bin/bash
# Lays out the sources that the build compiles, puts the AARs' classes on the class path and
# compiles the resources with Debian's aapt.
# usage: android-res.sh <project basedir> <build dir>
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/android"

# 0. the compiled sources: src/main/java less the files and folders named in build/excluded-sources.txt
#    (first-commit files still left out of the build), plus the stand-ins in stubs/java
rm -rf "$out/app-src"; mkdir -p "$out/app-src"
python3 - "$base" "$out/app-src" <<'PY'
import os, sys
base, dest = sys.argv[1], sys.argv[2]
excl = []
for line in open(os.path.join(base, 'build/excluded-sources.txt')):
    line = line.split('#')[0].strip()
    if line:
        excl.append(line.rstrip('/'))
for root in ('src/main/java', 'stubs/java'):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(d, f), top)
            if root == 'src/main/java' and any(rel == x or rel.startswith(x + '/') for x in excl):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(top, rel), os.path.join(dest, rel))
PY

# 1. unzip each AAR that maven-dependency-plugin copied
for kind in main test; do
  for a in "$out"/aar-files-$kind/*.aar; do
    [ -f "$a" ] || continue
    # the test copy holds every AAR: keep there only those the main copy lacks
    [ $kind = test ] && [ -f "$out/aar-files-main/$(basename "$a")" ] && continue
    d="$out/aars-$kind/$(basename "$a" .aar)"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
      # aapt1 does not read two aapt2-era forms in AAR values: <id name=".."/> and a format on an
      # android: attr inside declare-styleable; rewrite both to what aapt1 accepts
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
          -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
        # aapt1 wants an id declared (@+id) before a plain @id reference to it in the same file
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
  done
done
# 2. classes.jar (+ libs/*.jar) of every AAR: main ones into classes, test-only ones into test-classes
for kind in main test; do
  dest=$out/classes; [ $kind = test ] && dest=$out/test-classes
  stamp=$dest/.aar-classes-$kind
  [ -f "$stamp" ] && [ -z "$(find "$out"/aars-$kind -maxdepth 1 -newer "$stamp" 2>/dev/null)" ] && continue
  for d in "$out"/aars-$kind/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -o -qq "$j" -d "$dest"
    done
  done
  rm -f "$dest/module-info.class"; touch "$stamp"
done
# 3. resources: the app's res first (it wins), then each AAR's res; R for the app and every AAR package
resargs=(-S "$base/src/main/res"); pkgs=()
for d in "$out"/aars-main/*/ "$out"/aars-test/*/; do
  [ -d "$d" ] || continue
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] && resargs+=(-S "${d}res")
  if [ -f "$d"AndroidManifest.xml ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# R packages that the app's own files import besides com.dorterel.app.live
pkgs+=(com.dorterel.app.design resources)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" "${assets[@]}" \
  -I "$fw" -J "$out/generated-sources/r" --extra-packages "$extra" \
  -F "$out/android/resources.ap_"
# 4. tell Robolectric where the binary resources and the manifest are
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$out/android/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
P
