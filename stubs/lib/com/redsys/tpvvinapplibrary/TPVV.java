package com.redsys.tpvvinapplibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for the card-payment SDK (billing, not served here), written from HacerReservaActivity's
 * calls. There is no payment gateway behind it: every payment is answered unpaid, through
 * paymentResultKO on the main thread, as the SDK answers once its payment screen closes. Without a
 * licence the answer says so.
 */
public class TPVV {

    public static void doWebViewPayment(Context context, String order, double amount, String transactionType,
                                        String identifier, String description, HashMap<String, String> extras,
                                        IPaymentResult result) {
        final ErrorResponse error;
        if (TPVVConfiguration.license == null || TPVVConfiguration.license.isEmpty()) {
            error = new ErrorResponse("LICENSE", "Sin licencia del TPV: pedido " + order + " no cobrado");
        } else {
            error = new ErrorResponse("KO", "Sin pasarela de pago: pedido " + order + " (" + (long) amount + " "
                    + TPVVConfiguration.currency + ") no cobrado");
        }
        new Handler(Looper.getMainLooper()).post(() -> result.paymentResultKO(error));
    }
}
