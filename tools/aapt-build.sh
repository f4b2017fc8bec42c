#!/usr/bin/env bash
# Android resources and library classes without the Android SDK (see README):
#  1. unzips each AAR that Maven copied to target/aar-files, moves caldroid onto AndroidX, and puts every
#     classes.jar on the class path (target/aar-classes for kotlinc, target/classes for javac and the tests);
#  2. rewrites what Debian's aapt (v1) cannot read in library resources, and moves res/navigation to res/xml;
#  3. links the app's and the libraries' resources into target/resources.ap_ and writes R.java for the app
#     package and for every library package (the same ids), plus R.navigation.
# Usage: tools/aapt-build.sh TARGET_DIR ANDROID_ALL_JAR ASM_CLASSPATH
set -eu
T=$1; ANDROID_ALL=$2; ASM_CP=$3
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
STAMP=$T/aapt.stamp
newest=$(find "$ROOT/src/main/res" "$ROOT/src/main/AndroidManifest.xml" "$T/aar-files" "$0" -newer "$STAMP" 2>/dev/null | head -1 || true)
if [ -f "$STAMP" ] && [ -z "$newest" ]; then echo "aapt-build: up to date"; exit 0; fi
rm -rf "$T/aars" "$T/res" "$GEN" && mkdir -p "$T/aars" "$T/res" "$GEN" "$T/aar-classes" "$T/classes"

# 1. AARs
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$T/aars/$name"
done
for d in "$T"/aars/com.roomorama.caldroid-*; do
  java -cp "$ASM_CP" "$ROOT/tools/AndroidBuildTools.java" relocate "$d/classes.jar" "$d/classes-androidx.jar"
  mv "$d/classes-androidx.jar" "$d/classes.jar"
done
for jar in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  unzip -q -o "$jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF'
done
cp -r "$T/aar-classes/." "$T/classes/"

# 2. resources aapt v1 can read
sanitize() {  # $1 = res dir (edited in place)
  find "$1" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s/<id name=/<item type="id" name=/g;
      s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
      s/<attr format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g;' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
}
res_args=()
mkdir -p "$T/res/app"
cp -r "$ROOT/src/main/res/." "$T/res/app/"
if [ -d "$T/res/app/navigation" ]; then
  mkdir -p "$T/res/app/xml" && mv "$T"/res/app/navigation/*.xml "$T/res/app/xml/" && rmdir "$T/res/app/navigation"
fi
find "$T/res/app" -name '*.xml' -exec perl -pi -e 's/\@navigation\//\@xml\//g' {} +
sanitize "$T/res/app"
res_args+=(-S "$T/res/app")
packages=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$T/res/$name"
  sanitize "$T/res/$name"
  res_args+=(-S "$T/res/$name")
done

# framework resources newer than Debian's framework-res.apk
aapt dump resources "$FRAMEWORK" | perl -ne 'print "$1/$2\n" if /spec resource 0x\S+ android:(\w+)\/(\S+):/' | tr '.' '_' > "$T/fw-known.txt"
java -cp "$ASM_CP" "$ROOT/tools/AndroidBuildTools.java" fwext "$ANDROID_ALL" "$T/fw-known.txt" "$T/fwext"
aapt package -f -x -M "$T/fwext/AndroidManifest.xml" -S "$T/fwext/res" -F "$T/fwext.apk"

# 3. link
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" -I "$T/fwext.apk" "${res_args[@]}" \
  -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"
app_r=$(find "$GEN" -name R.java | head -1)
app_pkg=$(sed -n 's/^package \(.*\);/\1/p' "$app_r")
# inner classes open for the library R classes; R.navigation points at the graphs compiled as res/xml
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$app_r"
nav=$(find "$ROOT/src/main/res/navigation" -name '*.xml' 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//' |
  while read -r n; do printf '        public static final int %s = xml.%s;\n' "$n" "$n"; done)
perl -0pi -e "s/\n}\s*\$/\n    public static final class navigation {\n$nav\n    }\n}\n/" "$app_r"
classes=$(grep -o 'public static class \w\+' "$app_r" | awk '{print $4}')
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  dir="$GEN/$(echo "$pkg" | tr . /)"; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $app_pkg.R.$c {}"; done
    echo "}"; } > "$dir/R.java"
done
touch "$STAMP"
echo "aapt-build: $(ls "$T"/aars | wc -l) AARs, R for $app_pkg and ${#packages[@]} library packages"
