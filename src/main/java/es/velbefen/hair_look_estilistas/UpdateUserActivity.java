/*
 * Edits the signed-in user's profile. The form is pre-filled from the user in DatosSesion. The
 * birth date is held in one Calendar, which the date picker writes and which is formatted as
 * dd/MM/yyyy for display and yyyy-MM-dd for the server. The submit button toggles a loading flag;
 * when loading turns on, attemptUpdate validates the form and queues WSRestUpdateUser on the
 * executor. On success the returned fields are merged into the stored user. The executor is shut
 * down in onDestroy.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.customviews.SpinnerAdapterCustom;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestUpdateUser;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSUpdateUserListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateUserActivity extends AppCompatActivity {

    private EditText etNombre;
    private EditText etApellidos;
    private EditText etTelefono;
    private EditText etFechaNacimiento;
    private Spinner sGenero;
    private TextView tvResultError;
    private TextView tvResultSuccess;

    private ProgressButton pbUpdateUser;
    /**
     * Mirrors the button's loading state. It flips on each tap and is reset to false on validation
     * failure, success and error.
     */
    private boolean loadingDebug = false;

    private ExecutorService executorService;

    /**
     * Taken from the stored user and never edited here; it is sent with the update and written
     * back on success.
     */
    private String email = "";

    private WSRestUpdateUser wsRestUpdateUser;
    /**
     * Holds the chosen birth date; the stored-date parse and the date picker both write into it.
     */
    private Calendar calendar;
    private DatePickerDialog.OnDateSetListener fechaListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_user);

        Toolbar toolbar = findViewById(R.id.tbUpdateUser);
        setSupportActionBar(toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        executorService = Executors.newFixedThreadPool(10);

        etNombre = findViewById(R.id.etNombreUpdateUser);
        etApellidos = findViewById(R.id.etApellidosUpdateUser);
        etTelefono = findViewById(R.id.etTelefonoUpdateUser);
        etFechaNacimiento = findViewById(R.id.etFechaNacimientoUpdateUser);
        sGenero = findViewById(R.id.sGeneroUpdateUser);
        pbUpdateUser = findViewById(R.id.pbUpdateUser);
        tvResultError = findViewById(R.id.tvResultUpdateUserError);
        tvResultSuccess = findViewById(R.id.tvResultUpdateUserSuccess);

        calendar = Calendar.getInstance();
        // The picker's month is 0-based like Calendar.MONTH, so it is stored without adjustment.
        fechaListener = (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            updateLabel();
        };

        String[] genero = getResources().getStringArray(R.array.generos_array);
        SpinnerAdapterCustom spinnerAdapterCustomGenero = new SpinnerAdapterCustom(this, genero);
        sGenero.setAdapter(spinnerAdapterCustomGenero);

        // TYPE_NULL keeps the keyboard away, so the date can only be set through the picker, which
        // opens on the calendar's current date.
        etFechaNacimiento.setInputType(InputType.TYPE_NULL);
        etFechaNacimiento.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, fechaListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        // A tap while loading turns the spinner off and does not call attemptUpdate; only the tap
        // that turns loading on starts an update.
        pbUpdateUser.setOnClickListener(view -> {
            loadingDebug = !loadingDebug;
            pbUpdateUser.setLoading(loadingDebug);
            if (pbUpdateUser.isLoading()) {
                attemptUpdate();
            }
        });

        // The stored user and its birth date must be non-null here.
        Usuario usuario = DatosSesion.getUsuario(getApplicationContext());
        email = usuario.getEmail();
        etNombre.setText(usuario.getNombre());
        etApellidos.setText(usuario.getApellidos());
        etTelefono.setText(usuario.getTelefono());
        // Expects yyyy-MM-dd; for example, "1990-05-17" gives year 1990, Calendar month 4 (May,
        // 0-based) and day 17. Any other number of parts leaves the calendar at today.
        String[] date = usuario.getBirthDate().split("-");
        if (date.length == 3) {
            int year = Integer.parseInt(date[0]);
            int month = Integer.parseInt(date[1]);
            int day = Integer.parseInt(date[2]);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        // Runs even when the date was not parsed, so the label then shows today's date.
        updateLabel();
        // Spinner position 0 is the placeholder that attemptUpdate rejects. Gender id 1 selects
        // position 2 and any other id selects position 1. A null gender leaves position 0, so the
        // user must choose.
        if (usuario.getGenero() != null) {
            if (usuario.getGenero().getId() == 1) {
                sGenero.setSelection(2);
            } else {
                sGenero.setSelection(1);
            }
        }

        etNombre.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        etApellidos.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });

        etTelefono.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void attemptUpdate() {

        tvResultSuccess.setVisibility(View.GONE);
        tvResultError.setVisibility(View.GONE);

        etNombre.setError(null);
        etApellidos.setError(null);
        etFechaNacimiento.setError(null);
        etTelefono.setError(null);

        boolean cancel = false;
        View focusView = null;

        String nombre = etNombre.getText().toString();
        String apellidos = etApellidos.getText().toString();
        String fechaNacimiento = etFechaNacimiento.getText().toString();
        int genero = sGenero.getSelectedItemPosition();
        String telefono = etTelefono.getText().toString();

        // Each check below overwrites focusView, and they run from the bottom field up, so the
        // topmost failing field wins. For example, with name and phone both empty, focus ends on
        // etNombre.
        int idGenero = 0;
        if (genero == 0) {
            // The placeholder error is shown on the spinner's selected TextView, because a Spinner
            // has no setError of its own.
            TextView tvGenero = (TextView) sGenero.getSelectedView();
            tvGenero.setError(getString(R.string.error_field_required));
            focusView = tvGenero;
            cancel = true;
        }

        if (TextUtils.isEmpty(fechaNacimiento)) {
            etFechaNacimiento.setError(getString(R.string.error_field_required));
            focusView = etFechaNacimiento;
            cancel = true;
        }

        if (TextUtils.isEmpty(telefono)) {
            etTelefono.setError(getString(R.string.error_field_required));
            focusView = etTelefono;
            cancel = true;
        }

        if (TextUtils.isEmpty(apellidos)) {
            etApellidos.setError(getString(R.string.error_field_required));
            focusView = etApellidos;
            cancel = true;
        }

        if (TextUtils.isEmpty(nombre)) {
            etNombre.setError(getString(R.string.error_field_required));
            focusView = etNombre;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't send the update and focus the first form field with an error.
            focusView.requestFocus();
            // Turns the spinner off so the next tap can start a new attempt.
            loadingDebug = false;
            pbUpdateUser.setLoading(loadingDebug);
        } else {
            // Inverse of the pre-fill mapping: position 1 sends id 2 and position 2 sends id 1;
            // position 0 never reaches this line.
            idGenero = genero == 1 ? 2 : 1;
            String fechaFormat = getFechaNacimiento();
            wsRestUpdateUser = new WSRestUpdateUser(DatosSesion.getSession(this), email, nombre, apellidos, telefono, fechaFormat, idGenero);
            wsRestUpdateUser.setOnWSUpdateUserListener(new OnWSUpdateUserListener() {
                @Override
                public void onSuccess(Usuario usuario) {
                    loadingDebug = false;
                    pbUpdateUser.setLoading(loadingDebug);
                    wsRestUpdateUser = null;
                    tvResultSuccess.setVisibility(View.VISIBLE);
                    tvResultError.setVisibility(View.GONE);
                    // Returned fields are merged into the stored user instead of replacing it, so
                    // fields the server does not return are kept. The email comes from the local
                    // field.
                    Usuario usuarioGuardado = DatosSesion.getUsuario(getApplicationContext());
                    usuarioGuardado.setEmail(email);
                    usuarioGuardado.setNombre(usuario.getNombre());
                    usuarioGuardado.setApellidos(usuario.getApellidos());
                    usuarioGuardado.setTelefono(usuario.getTelefono());
                    usuarioGuardado.setBirthDate(usuario.getBirthDate());
                    usuarioGuardado.setGenero(usuario.getGenero());
                    DatosSesion.updateUser(getApplicationContext(), usuarioGuardado);
                }

                @Override
                public void onError(String strError) {
                    // The server's error text is not displayed; only the fixed error view is
                    // shown.
                    loadingDebug = false;
                    pbUpdateUser.setLoading(loadingDebug);
                    tvResultError.setVisibility(View.VISIBLE);
                    tvResultSuccess.setVisibility(View.GONE);
                    wsRestUpdateUser = null;
                }
            });
            executorService.execute(wsRestUpdateUser);
        }
    }

    /**
     * Formats for display with the device's default locale.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        etFechaNacimiento.setText(sdf.format(calendar.getTime()));
    }

    private String getFechaNacimiento(){
        String myFormat = "yyyy-MM-dd";
        // The server reads ASCII digits, whatever the device's locale
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        return sdf.format(calendar.getTime());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks, but an update already queued still runs.
        executorService.shutdown();
    }

}
