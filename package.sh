# Packages the app with aapt at R.java's ids, and puts androidx.test:monitor's classes on the test class path.
set -e
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"}/class [a-z]+ \{/{t=$5}/ int /{n=$4;if(t=="style")gsub(/_/,".",n);sub(/;/,"",$6);print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/elvavio/app/R.java >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I "$1" -F target/resources.ap_
cd target/test-classes
jar xf "$2" classes.jar
jar xf classes.jar
rm classes.jar
