package com.redsys.tpvvinapplibrary;

/**
 * Stand-in for the card-payment SDK's configuration (the SDK is not served here), written from
 * HacerReservaActivity's calls: it keeps the values it is given, for TPVV to read.
 */
public class TPVVConfiguration {

    static String urlOK;
    static String urlKO;
    static String environment;
    static String license;
    static String fuc;
    static String terminal;
    static String currency;
    static String merchantData;

    public static void setUrlOK(String url) {
        urlOK = url;
    }

    public static void setUrlKO(String url) {
        urlKO = url;
    }

    public static void setEnvironment(String env) {
        environment = env;
    }

    public static void setLicense(String lic) {
        license = lic;
    }

    public static void setFuc(String codigo) {
        fuc = codigo;
    }

    public static void setTerminal(String term) {
        terminal = term;
    }

    public static void setCurrency(String moneda) {
        currency = moneda;
    }

    public static void setMerchantData(String data) {
        merchantData = data;
    }
}
