#!/bin/sh
# Installs what the build needs: Debian's aapt and android-framework-res (and unzip for the AARs).
set -e
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null && exit 0
apt-get update
apt-get install -y aapt android-framework-res unzip
