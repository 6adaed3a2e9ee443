/*
 * Validates a name, a picked birth date and a gender, and sends them with the session to
 * WSRestMascotasCreate on a background pool. The date lives in a Calendar that the picker updates.
 * The field shows it in the device's format, while the request gets it as yyyy-MM-dd. The
 * ProgressButton and loadingDebug mark a request in flight and are reset on any failure. On
 * success the returned mascota is added to MascotaBLL before the screen closes.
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
import es.velbefen.hair_look_estilistas.model.bll.MascotaBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestMascotasCreate;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnMascotaCreatedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Creates a mascota on the server and stores the server's copy locally, so MascotasFragment shows
 * it when it resumes, then closes.
 */
public class MascotaActivity extends AppCompatActivity {

    private EditText etNombre;
    private EditText etFechaNacimiento;
    private Spinner sGenero;
    private TextView tvResultError;

    private ProgressButton pbMascota;
    /**
     * Mirrors the button's loading state; it is flipped on each click and reset to false when an
     * attempt fails.
     */
    private boolean loadingDebug = false;

    private ExecutorService executorService;

    private WSRestMascotasCreate wsRestMascotasCreate;
    /**
     * Starts at the current date and keeps the picked date; its time of day is never used, since
     * only the date is formatted.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mascota);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        executorService = Executors.newFixedThreadPool(10);

        etNombre = findViewById(R.id.etNombreMascota);
        etFechaNacimiento = findViewById(R.id.etFechaNacimientoMascota);
        sGenero = findViewById(R.id.sGeneroMascota);
        pbMascota = findViewById(R.id.pbMascota);
        tvResultError = findViewById(R.id.tvResultMascotaError);

        calendar = Calendar.getInstance();

        String[] genero = getResources().getStringArray(R.array.generos_array);
        sGenero.setAdapter(new SpinnerAdapterCustom(this, genero));

        // TYPE_NULL keeps the keyboard away, so the date can only come from the picker.
        etFechaNacimiento.setInputType(InputType.TYPE_NULL);
        etFechaNacimiento.setOnClickListener(view -> new DatePickerDialog(this, (picker, year, month, day) -> {
            // The picker's month is zero-based like Calendar's, so picking 5 March 2020 sets
            // (2020, 2, 5) and shows "05/03/2020".
            calendar.set(year, month, day);
            etFechaNacimiento.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

        pbMascota.setOnClickListener(view -> {
            loadingDebug = !loadingDebug;
            pbMascota.setLoading(loadingDebug);
            // Only a click that turns loading on starts an attempt.
            if (pbMascota.isLoading()) {
                attemptCreate();
            }
        });
    }

    private void attemptCreate() {
        tvResultError.setVisibility(View.GONE);
        etNombre.setError(null);
        etFechaNacimiento.setError(null);

        boolean cancel = false;
        View focusView = null;

        String nombre = etNombre.getText().toString();
        int genero = sGenero.getSelectedItemPosition();

        // Position 0 of the gender spinner counts as no choice, and the error goes on the
        // spinner's selected text view.
        if (genero == 0) {
            TextView tvGenero = (TextView) sGenero.getSelectedView();
            tvGenero.setError(getString(R.string.error_field_required));
            focusView = tvGenero;
            cancel = true;
        }

        if (TextUtils.isEmpty(etFechaNacimiento.getText().toString())) {
            etFechaNacimiento.setError(getString(R.string.error_field_required));
            focusView = etFechaNacimiento;
            cancel = true;
        }

        // Name is checked last, so when several fields fail the focus ends on the name field.
        if (TextUtils.isEmpty(nombre)) {
            etNombre.setError(getString(R.string.error_field_required));
            focusView = etNombre;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
            loadingDebug = false;
            pbMascota.setLoading(loadingDebug);
            return;
        }

        // Same gender mapping as UpdateUserActivity: position 1 sends id 2, position 2 sends id 1.
        int idGenero = genero == 1 ? 2 : 1;
        // Locale.US keeps the digits ASCII for the server, so the picked 5 March 2020 is sent as
        // "2020-03-05".
        String fechaFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
        wsRestMascotasCreate = new WSRestMascotasCreate(DatosSesion.getSession(getApplicationContext()), nombre, fechaFormat, idGenero);
        wsRestMascotasCreate.setOnMascotaCreatedListener(new OnMascotaCreatedListener() {
            @Override
            public void onSuccess(Mascota mascota) {
                wsRestMascotasCreate = null;
                // The server's copy, not the form values, is what gets stored locally.
                new MascotaBLL(getApplicationContext()).add(mascota);
                finish();
            }

            @Override
            public void onError(int code, String error) {
                wsRestMascotasCreate = null;
                loadingDebug = false;
                pbMascota.setLoading(loadingDebug);
                // Shows the error view with its layout text; the code and message from the server
                // are not displayed.
                tvResultError.setVisibility(View.VISIBLE);
            }
        });
        executorService.execute(wsRestMascotasCreate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
