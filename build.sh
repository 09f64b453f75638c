#!/bin/sh
# Packs the app's and its libraries' resources with Debian's aapt, then runs the tests.
set -e
rm -rf target
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mkdir -p target/gen
S= P=
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/gen -F target/res.apk
rm target/gen/com/prirazo/parkingchios/R.java
javac -nowarn -d target/classes $(find target/gen -name R.java)
mvn test
