#!/bin/bash
# Makes the key and certificate with which the railway API stand-in (stubs/railapi) answers the
# app's HTTPS hosts; the tests' JVM trusts it through javax.net.ssl.trustStore (pom.xml).
# Argument: the JDK's home, whose keytool is used.
set -e
store=target/railapi.p12
[ -f "$store" ] || "$1/bin/keytool" -genkeypair -alias railapi -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=railapi -ext SAN=dns:api.railwayapi.com,dns:pnr-app.example,dns:railapp.example \
    -storetype PKCS12 -keystore "$store" -storepass railapi
