#!/bin/sh
# Builds, then checks that each id in R holds, in the packed resources, the resource that R names.
set -e
sh build.sh
aapt dump --values resources target/app.ap_ > target/dump.txt
awk '/static final class/ { type = $5 }
/=0x/ { split($4, f, "[=;]"); if (type == "style") gsub("_", ".", f[1]); print f[2], type "/" f[1] }' \
  src/main/java/com/evnetec/ilunnoscanner/R.java | {
  passed=0 failed=0
  while read id name; do
    line="resource $id com.evnetec.ilunnoscanner:$name:"
    if grep -Fq -e "$line t=" -e "$line <bag>" target/dump.txt; then
      passed=$((passed + 1))
    else
      echo "FAIL: $id is not $name"; failed=$((failed + 1))
    fi
  done
  echo "$passed passed, $failed failed"
  [ "$failed" -eq 0 ]
}
