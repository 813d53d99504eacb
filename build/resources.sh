#!/usr/bin/env bash
# Run by the build (exec-maven-plugin, generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes into target/classes, runs Debian's aapt 1 over src/main/res and
# the AARs' res folders, keeping the numbers of the project's own R.java files through a
# generated values/public.xml, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OWN_R="src/main/java/com/example/tvsou/R.java src/main/java/androidx/recyclerview/R.java"
rm -rf "$T/aar" "$T/public" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/public/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=(src/main/res) packages=()
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    # aapt 1 takes none of these aapt 2 forms.
    find "$d/res" -name '*.xml' -exec perl -pi -e \
      's/<id name=/<item type="id" name=/g; s/(<attr) format="[^"]*" (name="android:)/$1 $2/g; s/"\@id\//"\@+id\//g' {} +
    res_dirs+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
  fi
done

# Every resource that exists, as "type name": files by folder, values by element.
existing=$(for r in "${res_dirs[@]}"; do
  for f in "$r"/*/*; do
    [ -f "$f" ] || continue
    type=$(basename "$(dirname "$f")"); type=${type%%-*}; name=$(basename "$f"); name=${name%%.*}
    if [ "$type" = values ]; then
      perl -ne 'while (/<(color|string|style|dimen|integer|bool|item)\b([^>]*)>/g) { ($e, $a) = ($1, $2);
        $t = $e eq "item" ? ($a =~ /type="(\w+)"/)[0] : $e; ($n) = $a =~ /name="([^"]+)"/; $n =~ s/\./_/g;
        print "$t $n\n" if $t && $n }' "$f"
    else
      echo "$type $name"
      [ "$type" = layout ] && perl -ne 'print "id $1\n" while /"\@\+id\/([^"]+)"/g' "$f"
    fi
  done
done | sort -u)

# One public entry per entry of the project's R.java files whose resource exists (no attr: aapt 1
# wants attr as type 1; no styleable). Style names use dots where R.java has underscores. aapt 1
# counts no "@+id/" of a layout as defining a public id, so each id is also declared here.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  perl -ne '$t = $1 if /static final class (\w+)/; printf "%s %s %08x\n", $t, $1, $2 if /public static int (\w+) = (\d+);/' $OWN_R |
    sort -u | while read -r type name id; do
      case $type in attr|styleable) continue;; esac
      grep -qx "$type $name" <<<"$existing" || continue
      [ "$type" = style ] && name=${name//_/.}
      [ "$type" = id ] && echo "  <item type=\"id\" name=\"$name\"/>"
      echo "  <public type=\"$type\" name=\"$name\" id=\"0x$id\"/>"
    done
  echo '</resources>'
} > "$T/public/values/public.xml"

extra=$(IFS=:; echo "${packages[*]}")
res_flags=(); for r in "${res_dirs[@]}"; do res_flags+=(-S "$r"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/public" "${res_flags[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
rm -f "$T/generated-sources/r/com/example/tvsou/R.java" "$T/generated-sources/r/androidx/recyclerview/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.tvsou
PROPS
