/*
 * Drives the account screens through Robolectric against the backend that Anfitrion starts before
 * each test, acting as a user would: filling fields, clicking views, picking dates in the dialog
 * and feeding activity results back. Responses arrive asynchronously, so assertions first wait on
 * a condition with esperar. They then check visible views, the next started Intent and what
 * DatosSesion stored. Anfitrion.sesion creates and stores a session, and perfil opens MainActivity
 * on the profile tab. siguiente consumes the next started activity and checks its class, and the
 * Intent it returns is used to build that activity.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.UUID;

import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogout;
import es.velbefen.hair_look_estilistas.webservice.centros.WSRestCentrosAddInstalacion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLogoutListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import static es.velbefen.hair_look_estilistas.Anfitrion.esperar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Las cuentas de principio a fin contra el backend de stubs/: sesión, registro, Google, contraseña, perfil y salida. */
@RunWith(RobolectricTestRunner.class)
public class CuentasTest {

    /**
     * Application context shared by DatosSesion, ServicioBLL and the resource string lookups.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test so that the backend is reachable.
        Anfitrion.arrancar();
    }

    @Test
    public void iniciarSesionConCorreo() {
        Usuario u = Anfitrion.sesion(ctx, "secreta");
        // Anfitrion.sesion leaves a stored session, and clearing it makes the login form below the
        // only way in.
        DatosSesion.cerrarSesion(ctx);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.etEmailLogin);
        // El formulario rechaza el correo vacío o sin @ sin preguntar al servidor
        entrar(login, "", "secreta");
        // Local validation sets the field error without a request; the next line repeats the check
        // for an email without @.
        assertEquals(ctx.getString(R.string.error_field_required), email.getError());
        entrar(login, "eva.example", "secreta");
        assertEquals(ctx.getString(R.string.error_invalid_email), email.getError());
        entrar(login, u.getEmail(), "otra");
        assertTrue(esperar(() -> login.findViewById(R.id.tvResultLoginError).isShown()));
        assertEquals("Correo o contraseña incorrectos", texto(login, R.id.tvResultLoginError));
        // After a rejected login no activity may have been started.
        assertNull(shadowOf(login).peekNextStartedActivity());

        entrar(login, u.getEmail(), "secreta");
        // siguiente fails unless the activity opened next is MainActivity, and a successful login
        // also finishes the login screen.
        siguiente(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(u.getEmail(), DatosSesion.getUsuario(ctx).getEmail());
    }

    @Test
    public void registrarseYCorreoYaRegistrado() {
        String email = UUID.randomUUID() + "@prueba.example";
        siguiente(registrarse(email), MainActivity.class);
        Usuario u = DatosSesion.getUsuario(ctx);
        assertEquals(email, u.getEmail());
        // The picker's month is zero-based, so the 0 chosen in registrarse is stored as 01, giving
        // 1990-01-15.
        assertEquals("1990-01-15", u.getBirthDate());
        // The spinner position does not equal the id: position 2 is stored as gender id 1, as
        // editarPerfil also shows.
        assertEquals(1, u.getGenero().getId());

        // A second signup with the same email must show the server's error and open nothing.
        SignUpActivity otra = registrarse(email);
        assertTrue(esperar(() -> otra.findViewById(R.id.tvResultSignUpError).isShown()));
        assertEquals("Ya existe un usuario con ese correo", texto(otra, R.id.tvResultSignUpError));
        assertNull(shadowOf(otra).peekNextStartedActivity());
    }

    @Test
    public void entrarConGoogleTrasLosTerminos() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        View google = start.findViewById(R.id.btStartGoogle);
        // Cancelado por el usuario: el botón vuelve a estar activo
        shadowOf(start).receiveResult(aceptarTerminos(start, google), Activity.RESULT_CANCELED, new Intent());
        assertTrue(google.isEnabled());

        Intent pedida = aceptarTerminos(start, google);
        String email = UUID.randomUUID() + "@prueba.example";
        // Builds the account through the Google Sign-In library's JSON factory, with a unique
        // email so the backend sees a new user.
        GoogleSignInAccount cuenta = GoogleSignInAccount.zab(new JSONObject().put("id", "g-" + email).put("email", email)
                .put("givenName", "Ana").put("familyName", "Ruiz").put("expirationTime", 4102444800L)
                .put("obfuscatedIdentifier", "x").put("grantedScopes", new org.json.JSONArray()).toString());
        // The result carries the account and a success status under the extras the sign-in flow
        // reads.
        Intent respuesta = new Intent().putExtra("googleSignInAccount", cuenta).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(start).receiveResult(pedida, Activity.RESULT_OK, respuesta);
        siguiente(start, MainActivity.class);
        assertTrue(DatosSesion.sesionIniciada(ctx));
        // Name and surname come from the account's given and family names.
        assertEquals("Ana Ruiz", DatosSesion.getUsuario(ctx).getNombre() + " " + DatosSesion.getUsuario(ctx).getApellidos());
    }

    @Test
    public void recuperarContrasena() {
        Usuario u = Anfitrion.sesion(ctx, "secreta");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvLoginResetPassword).performClick();
        // The Intent consumed by siguiente is used to build ResetPasswordActivity, so it opens
        // with whatever LoginActivity passed.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, siguiente(login, ResetPasswordActivity.class)).setup().get();
        View ok = reset.findViewById(R.id.tvResultResetPasswordSuccess), error = reset.findViewById(R.id.tvResultResetPasswordError);
        for (String email : new String[]{u.getEmail(), "nadie@prueba.example"}) {
            escribir(reset, R.id.etEmailResetPassword, email);
            reset.findViewById(R.id.pbResetPassword).performClick();
            // Waits until either result view shows. The assertion then requires the success view
            // for the registered email only.
            assertTrue(esperar(() -> ok.isShown() || error.isShown()));
            assertEquals(email.equals(u.getEmail()), ok.isShown());
        }
    }

    @Test
    public void editarPerfil() {
        Anfitrion.sesion(ctx, "secreta");
        ActivityController<MainActivity> c = perfil();
        MainActivity main = c.get();
        assertEquals("Eva Sol", texto(main, R.id.tvPerfilNombre));
        assertEquals("600000000", texto(main, R.id.tvPerfilTelefono));
        main.findViewById(R.id.btPerfilEditar).performClick();
        Intent i = siguiente(main, UpdateUserActivity.class);
        // Pausing MainActivity and resuming it after the edit lets the final assertions see the
        // profile with the new data.
        c.pause();
        UpdateUserActivity editar = Robolectric.buildActivity(UpdateUserActivity.class, i).setup().get();
        // The form shows the date as dd/MM/yyyy, while the stored user keeps yyyy-MM-dd.
        assertEquals("01/01/1990", texto(editar, R.id.etFechaNacimientoUpdateUser));
        View ok = editar.findViewById(R.id.tvResultUpdateUserSuccess);

        // An empty name is stopped locally: the field gets an error and the success view never
        // shows.
        escribir(editar, R.id.etNombreUpdateUser, "");
        editar.findViewById(R.id.pbUpdateUser).performClick();
        assertEquals(ctx.getString(R.string.error_field_required), ((EditText) editar.findViewById(R.id.etNombreUpdateUser)).getError());
        assertFalse(ok.isShown());

        escribir(editar, R.id.etNombreUpdateUser, "Ana");
        escribir(editar, R.id.etApellidosUpdateUser, "Gil");
        escribir(editar, R.id.etTelefonoUpdateUser, "622333444");
        // Month 4 is zero-based, so it is stored as 05 in 1985-05-20.
        fecha(editar, R.id.etFechaNacimientoUpdateUser, 1985, 4, 20);
        ((Spinner) editar.findViewById(R.id.sGeneroUpdateUser)).setSelection(2);
        editar.findViewById(R.id.pbUpdateUser).performClick();
        assertTrue(esperar(ok::isShown));
        editar.finish();
        c.resume();
        assertEquals("Ana Gil", texto(main, R.id.tvPerfilNombre));
        assertEquals("622333444", texto(main, R.id.tvPerfilTelefono));
        Usuario u = DatosSesion.getUsuario(ctx);
        assertEquals("1985-05-20", u.getBirthDate());
        assertEquals(1, u.getGenero().getId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fotoDePerfil() {
        Usuario u = Anfitrion.sesion(ctx, "secreta");
        MainActivity main = perfil().get();
        ImageView iv = main.findViewById(R.id.ivPerfilImageProfile);
        iv.performClick();
        // Clicking the profile image must start a content pick for a result.
        ShadowActivity.IntentForResult pedir = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pedir.intent.getAction());
        Bitmap foto = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        foto.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        foto.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://fotos/1");
        // Registers the PNG bytes of a 40x30 red bitmap under the content URI, so the resolver
        // hands these bytes to the app.
        shadowOf(ctx.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pedir.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the chosen image has been stored as Base64.
        assertTrue(esperar(() -> !DatosSesion.getUsuarioImageProfileBase64(ctx).isEmpty()));
        String base64 = DatosSesion.getUsuarioImageProfileBase64(ctx);
        // A width of 40 shows that the displayed drawable is the decoded chosen image.
        assertEquals(40, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());

        // En otro inicio de sesión la foto llega de la URL que da el backend
        DatosSesion.cerrarSesion(ctx);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        entrar(login, u.getEmail(), "secreta");
        // After logging in again, the stored Base64 must equal the one saved before the logout.
        assertTrue(esperar(() -> base64.equals(DatosSesion.getUsuarioImageProfileBase64(ctx))));
    }

    @Test
    public void cerrarSesion() {
        Anfitrion.sesion(ctx, "secreta");
        // The token is kept so the backend can be asked about it after logging out.
        String token = DatosSesion.getSession(ctx);
        MainActivity main = perfil().get();
        // ServicioBLL holds data while the session is open and must be empty after logging out.
        assertFalse(new ServicioBLL(ctx).getList().isEmpty());
        main.findViewById(R.id.pbPerfilCerrarSesion).performClick();
        siguiente(main, StartActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(DatosSesion.sesionIniciada(ctx));
        assertTrue(new ServicioBLL(ctx).getList().isEmpty());
        // El backend ya no conoce la sesión
        String[] error = new String[1];
        WSRestLogout otra = new WSRestLogout(token);
        otra.setOnWSLogoutListener(new OnWSLogoutListener() {
            public void onSuccess(boolean result) {
            }

            public void onError(String e) {
                error[0] = e;
            }
        });
        otra.run();
        assertTrue(esperar(() -> "Sesión no iniciada".equals(error[0])));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With no session left, StartActivity must not move on to another screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laInstalacionSeAnotaUnaVez() {
        // Cada anotación devuelve su número: entre dos consultas del test, la de la app suma una más
        int[] n = {instalacion()};
        assertTrue(DatosSesion.getPrimeraInstalacion(ctx));
        Robolectric.buildActivity(StartActivity.class).setup();
        assertFalse(DatosSesion.getPrimeraInstalacion(ctx));
        // The lambda compares and then updates. The left side is read first, so with a test number
        // of 10 and the app's launch taking 11, the next test call returns 12, which equals 10 +
        // 2. n[0] then keeps 12 either way.
        assertTrue(esperar(() -> n[0] + 2 == (n[0] = instalacion())));
        Robolectric.buildActivity(StartActivity.class).setup();
        // The second launch must not register again: after a second, the next test call is only
        // one higher.
        esperar(1000);
        assertEquals(n[0] + 1, instalacion());
    }

    /** Anota una instalación en el backend con la clase de la app y devuelve su número. */
    private static int instalacion() {
        // 0 means no reply yet, and the loop below waits for a positive id.
        int[] id = {0};
        WSRestCentrosAddInstalacion ws = new WSRestCentrosAddInstalacion(0, 0, 0, 0);
        ws.setOnWSRestListener(new OnWSRestListener() {
            public void onSuccess(String result) {
                // The id sits inside the "return" object of the JSON body, parsed with Gson.
                id[0] = com.google.gson.JsonParser.parseString(result).getAsJsonObject().getAsJsonObject("return").get("id").getAsInt();
            }

            public void onError(int code) {
            }
        });
        ws.run();
        esperar(() -> id[0] > 0);
        return id[0];
    }

    /** Abre los términos, espera a que se carguen, acepta y devuelve la petición del inicio de sesión de Google. */
    private static Intent aceptarTerminos(StartActivity start, View google) {
        google.performClick();
        Dialog terminos = ShadowDialog.getLatestDialog();
        assertTrue(terminos.isShowing());
        // Waits until the WebView has content loaded before the terms are accepted.
        esperar(() -> shadowOf((WebView) terminos.findViewById(R.id.wvTerminos)).getLastLoadDataWithBaseURL() != null);
        terminos.findViewById(R.id.btTerminosAceptar).performClick();
        assertFalse(terminos.isShowing());
        // The button stays disabled while sign-in is pending.
        assertFalse(google.isEnabled());
        assertTrue(shadowOf(terminos.<WebView>findViewById(R.id.wvTerminos)).getLastLoadDataWithBaseURL().data.contains("Términos de uso"));
        // Robolectric keeps plain starts and starts for result in separate queues, so both reads
        // see the same sign-in launch.
        assertEquals(SignInHubActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        return shadowOf(start).getNextStartedActivityForResult().intent;
    }

    private SignUpActivity registrarse(String email) {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        escribir(a, R.id.etNombreSignUp, "Ana");
        escribir(a, R.id.etApellidosSignUp, "Ruiz");
        escribir(a, R.id.etTelefonoSignUp, "611222333");
        escribir(a, R.id.etEmailSignUp, email);
        escribir(a, R.id.etPasswordSignUp, "secreta");
        // Month 0 is January, because the picker is zero-based.
        fecha(a, R.id.etFechaNacimientoSignUp, 1990, 0, 15);
        ((Spinner) a.findViewById(R.id.sGeneroSignUp)).setSelection(2);
        a.findViewById(R.id.pbSignUp).performClick();
        return a;
    }

    /** MainActivity con sesión, cargada y en la pestaña del perfil. */
    private static ActivityController<MainActivity> perfil() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs the lifecycle up to resume, and pbLoading being GONE marks the initial load
        // as finished.
        assertTrue(esperar(() -> c.get().findViewById(R.id.pbLoading).getVisibility() == View.GONE));
        ((BottomNavigationView) c.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_perfil);
        // Gives the profile tab time to fill its views.
        esperar(200);
        return c;
    }

    private static void entrar(LoginActivity login, String email, String password) {
        escribir(login, R.id.etEmailLogin, email);
        escribir(login, R.id.etPasswordLogin, password);
        login.findViewById(R.id.pbLogin).performClick();
    }

    /** Elige la fecha en el selector que abre el campo, como el usuario. */
    private static void fecha(Activity a, int campo, int year, int month, int day) {
        a.findViewById(campo).performClick();
        // The click on the field opens the date picker dialog, which is then driven as a user
        // would.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the dialog's callback, so the field text is updated before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** La actividad que se abrió después, ya pedida. */
    private static Intent siguiente(Activity a, Class<? extends Activity> clase) {
        // Peeking waits without consuming. The get that follows consumes, so a later siguiente
        // sees only activities started afterwards.
        assertTrue(esperar(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(clase.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void escribir(Activity a, int id, String texto) {
        ((EditText) a.findViewById(id)).setText(texto);
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
