package com.redsys.tpvvinapplibrary;

/**
 * Stand-in for the card-payment SDK's answer to a paid order (the SDK is not served here). The
 * stand-in never takes a payment, so nothing builds one; it exists for IPaymentResult.
 */
public class ResultResponse {
}
