#!/bin/sh
# Compiles R and packs the resources under the ids that R gives them.
set -e
mkdir -p target/classes target/res/values
javac -d target/classes src/main/java/com/evnetec/ilunnoscanner/R.java
awk 'BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/=0x/ { split($4, f, "[=;]"); if (type == "style") gsub("_", ".", f[1])
  printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, f[1], f[2] }
END { print "</resources>" }' src/main/java/com/evnetec/ilunnoscanner/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -F target/app.ap_
