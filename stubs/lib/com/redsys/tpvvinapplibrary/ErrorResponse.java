package com.redsys.tpvvinapplibrary;

/**
 * Stand-in for the card-payment SDK's answer to an unpaid order (the SDK is not served here),
 * written from HacerReservaActivity's calls: a code and a description of why it was not paid.
 */
public class ErrorResponse {

    private final String code;
    private final String desc;

    public ErrorResponse(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return code + ": " + desc;
    }
}
