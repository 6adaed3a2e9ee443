package com.redsys.tpvvinapplibrary;

/**
 * Stand-in for the card-payment SDK's result callback (the SDK is not served here), written from
 * HacerReservaActivity's calls.
 */
public interface IPaymentResult {

    void paymentResultOK(ResultResponse resultResponse);

    void paymentResultKO(ErrorResponse errorResponse);
}
