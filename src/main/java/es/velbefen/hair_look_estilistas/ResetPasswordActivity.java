/*
 * Lets a user ask for a password reset by email. A click on the progress button sets a busy flag,
 * validates the address and, if it passes, sends a reset request on the activity's own ten-thread
 * pool. The request's listener clears the flag and shows either the success text or the error
 * text. A failed check clears the flag at once and focuses the field. The pool is shut down when
 * the activity is destroyed.
 */
package es.velbefen.hair_look_estilistas;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.webservice.WSRestResetPassword;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSResetPasswordListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResetPasswordActivity extends AppCompatActivity {

    private ExecutorService executorService;

    private EditText etEmail;
    private ProgressButton pbReset;
    private TextView tvResultSuccess;
    private TextView tvResultError;

    private WSRestResetPassword wsRestResetPassword;

    /**
     * Busy flag; it is true from the click until validation fails or the request answers.
     */
    private boolean loadingDebug = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        Toolbar myToolbar = findViewById(R.id.tbResetPassword);
        setSupportActionBar(myToolbar);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        executorService = Executors.newFixedThreadPool(10);

        etEmail = findViewById(R.id.etEmailResetPassword);
        pbReset = findViewById(R.id.pbResetPassword);

        tvResultSuccess = findViewById(R.id.tvResultResetPasswordSuccess);
        tvResultError = findViewById(R.id.tvResultResetPasswordError);

        // loadingDebug stays true while a request is pending, and a click then sends nothing.
        pbReset.setOnClickListener(view -> {
            if (loadingDebug) return;
            // The guard above has already returned when the flag was true, so this toggle always
            // sets it to true.
            loadingDebug = !loadingDebug;
            pbReset.setLoading(loadingDebug);
            // attemptReset runs only if the button reports loading after setLoading(true).
            if(pbReset.isLoading()) {
                attemptReset();
            }
        });
    }

    private void attemptReset() {
        // Hides both results of an earlier attempt, so only the new outcome shows.
        tvResultSuccess.setVisibility(View.GONE);
        tvResultError.setVisibility(View.GONE);
        // Reset errors.
        etEmail.setError(null);

        // Store values at the time of the login attempt.
        String email = etEmail.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Comprobar si hay algún error en el email
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_field_required));
            focusView = etEmail;
            cancel = true;
        } else if (!isEmailValid(email)) {
            etEmail.setError(getString(R.string.error_invalid_email));
            focusView = etEmail;
            cancel = true;
        }

        // A failed check turns the progress indicator off. A request keeps it on until its answer.
        if (cancel) {
            // Pedir el foco al campo que está mal
            focusView.requestFocus();
            loadingDebug = false;
            pbReset.setLoading(loadingDebug);
        } else {
            // Hacer petición
            wsRestResetPassword = new WSRestResetPassword(email);
            wsRestResetPassword.setOnWSResetPasswordListener(new OnWSResetPasswordListener() {
                @Override
                public void onSuccess() {
                    loadingDebug = false;
                    pbReset.setLoading(loadingDebug);
                    // The reference is dropped once the answer arrives.
                    wsRestResetPassword = null;
                    tvResultSuccess.setVisibility(View.VISIBLE);

                }

                @Override
                public void onError(String error) {
                    loadingDebug = false;
                    pbReset.setLoading(loadingDebug);
                    tvResultError.setVisibility(View.VISIBLE);
                    wsRestResetPassword = null;
                }
            });
            executorService.execute(wsRestResetPassword);
        }
    }

    /**
     * Accepts any text containing "@": "a@b" and "@" pass, and "ab" fails.
     */
    private boolean isEmailValid(String email) {
        return email.contains("@");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow finishes the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No new tasks are accepted after this, and a request already submitted still runs.
        executorService.shutdown();
    }
}
