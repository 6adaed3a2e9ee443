/*
 * Validates an email and password form and sends them to the server through WSRestLogin on a
 * background pool. The ProgressButton's loading state, mirrored in loadingDebug, marks a request
 * in flight, and every validation or server failure turns it off so the next click retries. On
 * success iniciarSesion stores the session and credentials, starts the profile image download on
 * the same pool and replaces the task with MainActivity. iniciarSesion is static so SignUpActivity
 * can reuse it with its own activity and pool.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogin;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnImageVelbefenListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;
import es.velbefen.hair_look_estilistas.webservice.other.ImageDownloadRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logs in with email and password. On success it stores the session as StartActivity does after
 * Google sign-in and opens MainActivity. It also links to ResetPasswordActivity.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * A pool of ten threads owned by this activity; it runs the login request and, after success,
     * the profile image download.
     */
    private ExecutorService executorService;

    private EditText etEmail;
    private EditText etPassword;
    private ProgressButton pbLogin;
    private TextView tvResultError;

    /**
     * Holds the running request; both callbacks set it back to null.
     */
    private WSRestLogin wsRestLogin;

    /**
     * Tracks the button's loading state: each click flips it, and it is set back to false wherever
     * an attempt ends without logging in.
     */
    private boolean loadingDebug = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        executorService = Executors.newFixedThreadPool(10);

        etEmail = findViewById(R.id.etEmailLogin);
        etPassword = findViewById(R.id.etPasswordLogin);
        pbLogin = findViewById(R.id.pbLogin);
        tvResultError = findViewById(R.id.tvResultLoginError);
        TextView tvResetPassword = findViewById(R.id.tvLoginResetPassword);

        pbLogin.setOnClickListener(view -> {
            loadingDebug = !loadingDebug;
            pbLogin.setLoading(loadingDebug);
            // Only a click that turns loading on starts an attempt; a click that turns it off just
            // stops the spinner.
            if (pbLogin.isLoading()) {
                attemptLogin();
            }
        });

        tvResetPassword.setOnClickListener(view -> startActivity(new Intent(LoginActivity.this, ResetPasswordActivity.class)));
    }

    private void attemptLogin() {
        tvResultError.setVisibility(View.GONE);
        etEmail.setError(null);
        etPassword.setError(null);

        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Password is checked before email, so when both fail the focus ends on the email field.
        if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.error_field_required));
            focusView = etPassword;
            cancel = true;
        }

        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_field_required));
            focusView = etEmail;
            cancel = true;
        } else if (!email.contains("@")) {
            etEmail.setError(getString(R.string.error_invalid_email));
            focusView = etEmail;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
            // Loading is switched off so the next click turns it on again and retries.
            loadingDebug = false;
            pbLogin.setLoading(loadingDebug);
        } else {
            // WSRestLogin hashes the password itself.
            wsRestLogin = new WSRestLogin(email, password);
            wsRestLogin.setOnWSLoginListener(new OnWSLoginListener() {
                @Override
                public void onSuccess(int idUser, String session, String email, String pass, Usuario usuario) {
                    wsRestLogin = null;
                    iniciarSesion(LoginActivity.this, executorService, idUser, session, email, pass, usuario);
                }

                @Override
                public void onError(int code, String error) {
                    wsRestLogin = null;
                    loadingDebug = false;
                    pbLogin.setLoading(loadingDebug);
                    // Server maintenance shows the app's own message; any other code shows the
                    // server's text.
                    tvResultError.setText(code == Excepcion.EN_MANTENIMIENTO ? getString(R.string.en_mantenimiento) : error);
                    tvResultError.setVisibility(View.VISIBLE);
                }
            });
            executorService.execute(wsRestLogin);
        }
    }

    /**
     * The steps of StartActivity's Google success: the session is stored at once, the profile
     * image (a relative URL gets the admin host) is downloaded in the background and stored again
     * with the session when it arrives, and MainActivity opens in a new task, so Back does not
     * return to the start or login screens. SignUpActivity uses it after its own login.
     */
    static void iniciarSesion(Activity activity, ExecutorService executorService, int idUser, String session, String email, String pass, Usuario usuario) {
        // With no profile image nothing is downloaded, and the session is stored only once, below.
        if (usuario.getImageProfile() != null) {
            // A URL that lacks the admin host is treated as relative and gets the host and a slash
            // put in front, so "img/a.png" becomes the host followed by "/img/a.png".
            if (!usuario.getImageProfile().getUrl().contains("admin.salon-app.example")) {
                usuario.getImageProfile().setUrl("https://admin.salon-app.example/" + usuario.getImageProfile().getUrl());
            }
            ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(usuario.getId(), usuario.getImageProfile().getUrl());
            imageDownloadRunnable.setOnImageVelbefenListener(new OnImageVelbefenListener() {
                @Override
                public void onSuccess(int status, String base64) {
                    usuario.setImageProfileBase64(base64);
                    // Stores the session a second time, now with the base64 image, over the copy
                    // saved below.
                    DatosSesion.iniciarSesion(activity.getApplicationContext(), idUser, session, usuario);
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
            executorService.execute(imageDownloadRunnable);
        }
        // Runs without waiting for the download, so MainActivity opens at once.
        DatosSesion.iniciarSesion(activity.getApplicationContext(), idUser, session, usuario);
        DatosSesion.guardarCredenciales(activity.getApplicationContext(), email, pass);
        Intent i = new Intent(activity, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate just closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
