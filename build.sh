#!/bin/sh
set -e
which aapt || { apt-get update; apt-get install -y aapt; }
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
cd target
mkdir -p p/values
echo "<resources>$(awk -F'[ =;]+' '/class [a-z]/{t=$6}/0x/{t=="style"&&gsub("_",".",$5);print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}' ../src/main/java/com/jallavia/app/R.java)</resources>" >p/values/public.xml
aapt p -f -M ../src/main/AndroidManifest.xml -S ../src/main/res -S p --auto-add-overlay -I dependency/android-all-*.jar -F app.ap_
unzip -o dependency/monitor-*.aar classes.jar
unzip -qod test-classes classes.jar
cd ..
mvn test
