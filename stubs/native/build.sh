#!/bin/sh
# Builds the stand-in of the native library native_virtualkey (native_virtualkey.c) with the
# machine's gcc: build.sh OUTPUT_DIR  ->  OUTPUT_DIR/libnative_virtualkey.so
# The stand-in's certificate, which the signatures of the keys are checked with, is the app's asset
# virtualkey.cer; its text (without white space) is compiled in as STANDIN_CERT.
set -e
out=${1:?usage: build.sh OUTPUT_DIR}
here=$(cd "$(dirname "$0")" && pwd)
if [ -z "$JAVA_HOME" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
cert=$(tr -d ' \t\r\n' < "$here/../../src/main/assets/virtualkey.cer")
case "$cert" in ''|*[!0-9a-fA-F]*) echo "virtualkey.cer: hex text expected" >&2; exit 1;; esac
mkdir -p "$out"
gcc -DSTANDIN_CERT="\"$cert\"" -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libnative_virtualkey.so" "$here/native_virtualkey.c"
