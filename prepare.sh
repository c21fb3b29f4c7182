# Makes what the tests load. $1: the android-all jar; $2: androidx.test:monitor's AAR, whose
# classes Maven leaves off the class path. The manifest and src/main/res go into
# target/resources.ap_, each resource at the id that R.java gives it, through a public.xml
# made from R.java.
set -e
rm -rf target/res
mkdir -p target/monitor
(cd target/monitor && jar xf "$2" classes.jar)
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / = [0-9]+;/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/quaderix/terminal/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
