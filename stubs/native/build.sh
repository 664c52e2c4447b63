#!/bin/sh
# Builds the stand-in of the native library native_virtualkey (native_virtualkey.c) with the
# machine's gcc: build.sh OUTPUT_DIR  ->  OUTPUT_DIR/libnative_virtualkey.so
set -e
out=${1:?usage: build.sh OUTPUT_DIR}
here=$(cd "$(dirname "$0")" && pwd)
if [ -z "$JAVA_HOME" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libnative_virtualkey.so" "$here/native_virtualkey.c"
