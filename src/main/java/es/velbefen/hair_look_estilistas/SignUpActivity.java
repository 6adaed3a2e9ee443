/*
 * Collects the registration form, validates it and sends it to WSRestSignUp together with four
 * conversion values read from the session. Once the account is created those values are reset to
 * 0, and a second request, WSRestLogin, logs in with the same email and password. Its success goes
 * through LoginActivity.iniciarSesion, which stores the session and opens MainActivity. Both
 * requests run one after the other on this activity's pool. Any failure in either goes through
 * mostrarError, which turns the button's loading state off and shows the message.
 */
package es.velbefen.hair_look_estilistas;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.customviews.SpinnerAdapterCustom;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogin;
import es.velbefen.hair_look_estilistas.webservice.WSRestSignUp;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSSignUpListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registers a new user with the conversion values stored in the session, then logs the user in
 * with the same email and password.
 */
public class SignUpActivity extends AppCompatActivity {

    private EditText etNombre;
    private EditText etApellidos;
    private EditText etTelefono;
    private EditText etFechaNacimiento;
    private EditText etEmail;
    private EditText etPassword;
    private Spinner sGenero;
    private TextView tvResultError;

    private ProgressButton pbSignUp;
    /**
     * Mirrors the button's loading state; it is flipped on each click and reset by a failed
     * validation or by mostrarError.
     */
    private boolean loadingDebug = false;

    /**
     * A ten-thread pool created here; it runs the sign-up and then the login, and it is also
     * handed to iniciarSesion for the image download.
     */
    private ExecutorService executorService;

    /**
     * Each one holds its request while it runs and is set back to null in both of its callbacks.
     */
    private WSRestSignUp wsRestSignUp;
    private WSRestLogin wsRestLogin;
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        executorService = Executors.newFixedThreadPool(10);

        etNombre = findViewById(R.id.etNombreSignUp);
        etApellidos = findViewById(R.id.etApellidosSignUp);
        etTelefono = findViewById(R.id.etTelefonoSignUp);
        etFechaNacimiento = findViewById(R.id.etFechaNacimientoSignUp);
        etEmail = findViewById(R.id.etEmailSignUp);
        etPassword = findViewById(R.id.etPasswordSignUp);
        sGenero = findViewById(R.id.sGeneroSignUp);
        pbSignUp = findViewById(R.id.pbSignUp);
        tvResultError = findViewById(R.id.tvResultSignUpError);

        calendar = Calendar.getInstance();

        String[] genero = getResources().getStringArray(R.array.generos_array);
        sGenero.setAdapter(new SpinnerAdapterCustom(this, genero));

        // As in UpdateUserActivity, the date is only set through the picker. The field stays empty
        // until a date is picked.
        etFechaNacimiento.setInputType(InputType.TYPE_NULL);
        etFechaNacimiento.setOnClickListener(view -> new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            etFechaNacimiento.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

        pbSignUp.setOnClickListener(view -> {
            loadingDebug = !loadingDebug;
            pbSignUp.setLoading(loadingDebug);
            // Only a click that turns loading on starts an attempt.
            if (pbSignUp.isLoading()) {
                attemptSignUp();
            }
        });
    }

    /**
     * The text fields are checked in reverse form order, so focusView ends on the topmost invalid
     * one, or on the gender spinner when only that is missing.
     */
    private void attemptSignUp() {
        tvResultError.setVisibility(View.GONE);
        // For example, with name and email empty the loop flags email first and then name, so the
        // focus ends on the name field.
        EditText[] campos = {etPassword, etEmail, etTelefono, etFechaNacimiento, etApellidos, etNombre};

        boolean cancel = false;
        View focusView = null;

        // Position 0 is the placeholder and is rejected; the spinner is checked before the loop,
        // so any invalid text field takes the focus from it.
        int genero = sGenero.getSelectedItemPosition();
        if (genero == 0) {
            TextView tvGenero = (TextView) sGenero.getSelectedView();
            tvGenero.setError(getString(R.string.error_field_required));
            focusView = tvGenero;
            cancel = true;
        }

        for (EditText campo : campos) {
            // Each field's previous error is cleared before it is checked again.
            campo.setError(null);
            if (TextUtils.isEmpty(campo.getText().toString())) {
                campo.setError(getString(R.string.error_field_required));
                focusView = campo;
                cancel = true;
            } else if (campo == etEmail && !campo.getText().toString().contains("@")) {
                campo.setError(getString(R.string.error_invalid_email));
                focusView = campo;
                cancel = true;
            }
        }

        if (cancel) {
            focusView.requestFocus();
            loadingDebug = false;
            pbSignUp.setLoading(loadingDebug);
            return;
        }

        String email = etEmail.getText().toString();
        String password = etPassword.getText().toString();
        // Position 1 sends gender id 2 and position 2 sends id 1, as in UpdateUserActivity.
        int idGenero = genero == 1 ? 2 : 1;
        // The date picked in the form, sent as yyyy-MM-dd with ASCII digits; a form with the date
        // left empty never gets this far.
        String fechaFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        // The four conversion values are read from the session as they stand at submit time.
        wsRestSignUp = new WSRestSignUp(etNombre.getText().toString(), etApellidos.getText().toString(), fechaFormat, idGenero,
                etTelefono.getText().toString(), email, password,
                DatosSesion.getUsuarioConversion(getApplicationContext()),
                DatosSesion.getCampaignSmsConversion(getApplicationContext()),
                DatosSesion.getContactoConversion(getApplicationContext()),
                DatosSesion.getCampaignConversion(getApplicationContext()));
        wsRestSignUp.setOnWSSignUpListener(new OnWSSignUpListener() {
            @Override
            public void onSuccess() {
                wsRestSignUp = null;
                // As after Google sign-in, the conversion values are reset only once the account
                // exists.
                DatosSesion.setUsuarioConversion(getApplicationContext(), 0);
                DatosSesion.setCampaignConversion(getApplicationContext(), 0);
                DatosSesion.setCampaignSmsConversion(getApplicationContext(), 0);
                DatosSesion.setContactoConversion(getApplicationContext(), 0);
                // A login failure from here leaves the account created and shows its error the
                // same way a sign-up failure does.
                login(email, password);
            }

            @Override
            public void onError(int code, String error) {
                wsRestSignUp = null;
                mostrarError(code, error);
            }
        });
        executorService.execute(wsRestSignUp);
    }

    private void login(String email, String password) {
        wsRestLogin = new WSRestLogin(email, password);
        wsRestLogin.setOnWSLoginListener(new OnWSLoginListener() {
            @Override
            public void onSuccess(int idUser, String session, String email, String pass, Usuario usuario) {
                wsRestLogin = null;
                // Reuses LoginActivity's session setup with this activity, so this screen is the
                // one that gets finished.
                LoginActivity.iniciarSesion(SignUpActivity.this, executorService, idUser, session, email, pass, usuario);
            }

            @Override
            public void onError(int code, String error) {
                wsRestLogin = null;
                mostrarError(code, error);
            }
        });
        executorService.execute(wsRestLogin);
    }

    private void mostrarError(int code, String error) {
        loadingDebug = false;
        pbSignUp.setLoading(loadingDebug);
        // Maintenance shows the app's own message; other codes show the server's text.
        tvResultError.setText(code == Excepcion.EN_MANTENIMIENTO ? getString(R.string.en_mantenimiento) : error);
        tvResultError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the form without sending anything.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
