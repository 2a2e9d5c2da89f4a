#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: unpacks the AARs (their classes into the class
# output, their res to aapt), links the app's resources with Debian's aapt against Debian's framework-res.apk,
# writes the R classes (app and libraries) and the resource apk with the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(); pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    if [ -f "$d/classes.jar" ] && grep -qa 'android/support/' <(unzip -p "$d/classes.jar"); then
      # A library still built on the old support library: its references are moved to AndroidX, as Jetifier does.
      java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process build/jetify.rules "$d/classes.jar" "$d/classes-jetified.jar"
      mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    done
    # Debian's aapt reads ids declared as <item type="id">, not as <id>.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    touch "$d/.done"
  fi
  # Material is here only for the AppBarLayout classes that SmartRefreshLayout refers to; its resources
  # are of a later generation than Debian's aapt links, and no screen of the app uses them.
  case "$d" in */material-*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
stamp="$T/resources.stamp"
if [ ! -f "$T/resources.ap_" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I "$FW" -J "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
  # R is compiled here, so that the given copies of R in the sources can stay excluded from javac.
  javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
  # R's numbers are inlined into the classes that read them: a new R makes javac compile everything again.
  rm -rf "$T/maven-status"
  touch "$stamp"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.selsato.kids
PROPS
