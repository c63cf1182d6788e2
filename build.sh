#!/bin/sh
# Builds and tests the app:            ./build.sh
# Starts the app under Robolectric:    ./build.sh start [ActivityClass] [key=value ...] [step ...]
#   ActivityClass is relative to com.telroro.kanjiaestate (e.g. activity.LoginJingDongActivity);
#   key=value are intent extras (whole numbers are passed as int, true and false as boolean, "quoted" as text); steps run
#   in order once the screen is up: click:VIEW_ID (or TEXT), type:VIEW_ID=TEXT, back, wait:MILLIS; login:PHONE logs in first.
# Installs the host tools the Maven build shells out to (Debian 12) when they are missing.
set -e
cd "$(dirname "$0")"
need=""
command -v aapt >/dev/null 2>&1 || need="$need aapt"
command -v unzip >/dev/null 2>&1 || need="$need unzip"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
if [ -n "$need" ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends $need
fi
if [ "$1" = "start" ]; then
  shift
  activity=""
  case "$1" in
    ""|*=*|click:*|type:*|back|wait:*|login:*) ;;
    *) activity="$1"; shift ;;
  esac
  args=""
  for a in "$@"; do args="$args$a;"; done
  exec mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.activity="$activity" -Dstart.args="$args" -DtrimStackTrace=false
fi
exec mvn -B -ntp test "$@"
