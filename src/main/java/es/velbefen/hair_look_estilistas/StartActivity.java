/*
 * Runs the app's entry screen. It shows a five-image carousel and buttons that open the login and
 * sign-up screens. If a session is already stored, it goes straight to MainActivity and passes on
 * any notification extras. While the stored first-install flag is true, it queues one installation
 * call. The Google button opens a terms dialog whose WebView is filled from a background download.
 * Accepting the terms starts Google sign-in, whose result passes through onActivityResult,
 * handleSignInResult and updateUI to the sign-in web service. A successful reply stores the
 * session and opens MainActivity.
 */
package es.velbefen.hair_look_estilistas;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import es.velbefen.hair_look_estilistas.adapters.CarouselAdapter;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.webservice.WSRestSignInGoogle;
import es.velbefen.hair_look_estilistas.webservice.centros.WSRestCentrosAddInstalacion;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnImageVelbefenListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnNotificacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLoginListener;
import es.velbefen.hair_look_estilistas.webservice.other.ImageDownloadRunnable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartActivity extends AppCompatActivity {

    private ProgressButton pbLogin;
    private Button btRegistro;
    private ImageButton btGoogle;
    private Button btFacebook;
    private CardSliderViewPager csvp;

    /**
     * The terms dialog and its accept button; that button is the only place loginGoogle is called
     * from.
     */
    private AlertDialog dialog;
    private ProgressButton btAceptar;

    /**
     * One shared pool runs the installation call, the Google sign-in call and the profile image
     * download off the main thread.
     */
    private ExecutorService executorService;

    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from other
     * results.
     */
    private static final int RC_SIGN_IN = 100;
    private WSRestSignInGoogle wsRestSignInGoogle;
    private WSRestCentrosAddInstalacion wsRestCentrosAddInstalacion;
    /**
     * Copies of the sign-in reply, held in fields so the image-download callback can save the
     * session again once the image arrives.
     */
    private String sessionFinal;
    private int idUserFinal;
    private Usuario usuarioFinal;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private void handleIntent(Intent i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_2);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // These extras may be null when the screen is not opened from a notification; they are
        // only forwarded to MainActivity when a session exists.
        Intent i = getIntent();
        String idNotificacion = i.getStringExtra("id_notificacion");
        String idTipoNotificacion = i.getStringExtra("id_tipo_notificacion");

        executorService = Executors.newFixedThreadPool(10);

        //Lanzar añadir instalación
        if(DatosSesion.getPrimeraInstalacion(getApplicationContext())){
            wsRestCentrosAddInstalacion = new WSRestCentrosAddInstalacion(0,0,0,0);
            wsRestCentrosAddInstalacion.setOnNotificacionListener(new OnNotificacionListener() {
                @Override
                public void onSuccess(Notificacion notificacion) {

                }

                @Override
                public void onError(String errorMessage) {

                }
            });
            executorService.execute(wsRestCentrosAddInstalacion);

            DatosSesion.setPrimeraInstalacion(getApplicationContext(), false);
        }

        pbLogin = findViewById(R.id.pbStartLogin);
        btRegistro = findViewById(R.id.btStartRegistro);
        btGoogle = findViewById(R.id.btStartGoogle);
        btFacebook = findViewById(R.id.btStartFacebook);

        csvp = findViewById(R.id.viewPager);

        // Drawable ids in the order the carousel shows them.
        ArrayList<Integer> imagenes = new ArrayList<>();
        imagenes.add(R.drawable.peluqueria_1);
        imagenes.add(R.drawable.peluqueria_2);
        imagenes.add(R.drawable.peluqueria_3);
        imagenes.add(R.drawable.peluqueria_4);
        imagenes.add(R.drawable.peluqueria_5);

        CarouselAdapter carouselAdapter = new CarouselAdapter(imagenes);

        csvp.setAdapter(carouselAdapter);

        // The Facebook button's text is drawn with the brand icon font loaded from the app's
        // assets.
        Typeface typeface = FontManager.getTypeface(getApplicationContext(), "fonts/fa_brands_400.ttf");
        btFacebook.setTypeface(typeface);

        pbLogin.setOnClickListener(view -> {
            Intent intent = new Intent(StartActivity.this, LoginActivity.class);
            startActivity(intent);
        });

        btRegistro.setOnClickListener(view -> {
            Intent intent = new Intent(StartActivity.this, SignUpActivity.class);
            startActivity(intent);
        });

        // When a session is stored, MainActivity is started and this activity finishes, but the
        // rest of onCreate still runs because nothing returns here.
        boolean sesionIniciada = DatosSesion.sesionIniciada(getApplicationContext());
        if (sesionIniciada) {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            intent.putExtra("id_notificacion", idNotificacion);
            intent.putExtra("id_tipo_notificacion", idTipoNotificacion);
            startActivity(intent);
            finish();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.alert_terminos, null);
        Button btCerrar = view.findViewById(R.id.btTerminosCerrar);
        btAceptar = view.findViewById(R.id.btTerminosAceptar);
        WebView wvTerminos = view.findViewById(R.id.wvTerminos);
        wvTerminos.setVerticalScrollBarEnabled(true);
        WebSettings settings = wvTerminos.getSettings();
        // Wide viewport plus overview mode fit the page to the dialog's width; pinch zoom works
        // without the on-screen zoom buttons.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        wvTerminos.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        wvTerminos.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A blank page shows until the downloaded terms are posted back.
        wvTerminos.loadUrl("about:blank");

        // Obtener el color y convertirlo a formato hexadecimal
        int color = getResources().getColor(R.color.colorSubtitle);
        // The mask drops the alpha byte and %06X pads to six hex digits; for example, 0xFF336699
        // becomes "#336699" and 0xFF000A0B becomes "#000A0B".
        String hexColor = String.format("#%06X", (0xFFFFFF & color));

// Cargar y modificar el HTML en un hilo secundario
        new Thread(() -> {
            try {
                String htmlContent = downloadHTML("https://user.salon-app.example/terminos.php?centro=138&type=termsOfUse");
                String customFontHtml = applyCustomFont(htmlContent, hexColor);

                // Cargar el HTML modificado en el WebView
                runOnUiThread(() -> wvTerminos.loadDataWithBaseURL(null, customFontHtml, "text/html", "UTF-8", null));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

        // Links tapped inside the terms open in the same WebView; returning true tells it the app
        // has handled the load.
        wvTerminos.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.setVerticalScrollBarEnabled(true);
            }
        });

        wvTerminos.setWebChromeClient(new WebChromeClient());

        builder.setView(view);
        dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        // The Google button only opens the terms dialog; sign-in starts from the Accept button.
        btGoogle.setOnClickListener(v -> {
            dialog.show();
        });

        btCerrar.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btAceptar.setOnClickListener(v -> {
            dialog.dismiss();
            loginGoogle();
        });
    }
    /**
     * Sends a GET and joins the lines without separators, so line breaks in the source are
     * dropped. HttpURLConnection throws an IOException from getInputStream on error statuses, and
     * that exception propagates to the caller.
     */
    private String downloadHTML(String urlString) throws IOException {
        StringBuilder html = new StringBuilder();
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");

        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        String line;
        while ((line = reader.readLine()) != null) {
            html.append(line);
        }
        reader.close();
        return html.toString();
    }

    /**
     * Wraps the downloaded markup in a full document with a device-width viewport and a style
     * block. The style block loads a font from the app's assets, colours paragraphs with hexColor,
     * and caps every element at the container width so the page does not scroll sideways. The
     * downloaded markup is inserted into the body unchanged.
     */
    private String applyCustomFont(String html, String hexColor) {
        // Añadir el CSS para aplicar la fuente personalizada
        String css =
                "<style>" +
                        "@font-face {" +
                        "  font-family: 'GilroyBlack';" +
                        "  src: url('file:///android_asset/fonts/gilroy_black.ttf');" +
                        "}" +
                        "html, body {" +
                        "  font-family: 'GilroyBlack';" +
                        "  margin: 0;" +
                        "  padding: 0;" +
                        "  width: 100%;" +
                        "  box-sizing: border-box;" + // Asegura que el padding no afecte el tamaño total
                        "  overflow-x: hidden;" + // Evitar el desbordamiento horizontal
                        "}" +
                        "p {" +
                        "  color: " + hexColor + ";" +
                        "}" +
                        "* {" +
                        "  max-width: 100%;" + // Asegura que todo el contenido se ajuste al ancho del contenedor
                        "  box-sizing: border-box;" + // Incluye el padding en el cálculo del tamaño
                        "}" +
                        "img, iframe {" +
                        "  max-width: 100%;" + // Ajustar imágenes e iframes al ancho del contenedor
                        "  height: auto;" + // Mantener la relación de aspecto de la imagen
                        "}" +
                        "</style>";

        // Envolver el HTML descargado con la cabecera y el CSS
        html = "<html>" +
                "<head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1'>" + // Meta tag para hacer la página responsive
                css +
                "</head>" +
                "<body>" + html + "</body>" +
                "</html>";

        return html;
    }

    /**
     * Disables the Google button until a result arrives so repeated taps cannot launch several
     * sign-in flows; updateUI or the web service's error callback enables it again. Only the email
     * is requested on top of the default sign-in.
     */
    private void loginGoogle(){
        btGoogle.setEnabled(false);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getSignedInAccountFromIntent returns a completed task whether the sign-in succeeded,
        // failed or was cancelled.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException for any failed or cancelled sign-in; that path calls
            // updateUI(null), which only re-enables the button.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully, show authenticated UI.
            updateUI(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            e.printStackTrace();
            updateUI(null);
        }
    }

    private void updateUI(@Nullable GoogleSignInAccount account) {
        if (account != null) {
            //Enviar al servidor
            String nombre = account.getGivenName();
            String apellidos = account.getFamilyName();
            // A missing profile photo is sent as an empty string.
            String imageUrl = account.getPhotoUrl()!=null?account.getPhotoUrl().toString():"";
            String email = account.getEmail();
            String id = account.getId();
            String idToken = account.getIdToken();
            String token = account.getServerAuthCode();
            // Sends the profile fields together with the four conversion values stored in
            // DatosSesion.
            wsRestSignInGoogle = new WSRestSignInGoogle(nombre, apellidos, imageUrl, email, id,
                    DatosSesion.getUsuarioConversion(getApplicationContext()),
                    DatosSesion.getCampaignSmsConversion(getApplicationContext()),
                    DatosSesion.getContactoConversion(getApplicationContext()),
                    DatosSesion.getCampaignConversion(getApplicationContext()));
            wsRestSignInGoogle.setOnWSLoginListener(new OnWSLoginListener() {
                @Override
                public void onSuccess(int idUser, String session, String email, String pass, Usuario usuario) {
                    // The reference is cleared on both outcomes once the request has finished.
                    wsRestSignInGoogle = null;
                    // The conversion values are reset to 0 only after a successful sign-in, so a
                    // failed attempt keeps them for the next try.
                    DatosSesion.setUsuarioConversion(getApplicationContext(), 0);
                    DatosSesion.setCampaignConversion(getApplicationContext(), 0);
                    DatosSesion.setCampaignSmsConversion(getApplicationContext(), 0);
                    DatosSesion.setContactoConversion(getApplicationContext(), 0);
                    usuarioFinal = usuario;
                    idUserFinal = idUser;
                    sessionFinal = session;
                    if(usuario.getImageProfile()!=null){
                        // A relative image path is prefixed with the admin host; a URL that
                        // already contains that host is left as it is.
                        if(!usuario.getImageProfile().getUrl().contains("admin.salon-app.example")){
                            usuario.getImageProfile().setUrl("https://admin.salon-app.example/"+ usuario.getImageProfile().getUrl());
                        }
                        // Downloads the profile image in the background. On success it stores the
                        // image as base64 and saves the session again with it. On error the
                        // session keeps no image.
                        ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(usuario.getId(), usuario.getImageProfile().getUrl());
                        imageDownloadRunnable.setOnImageVelbefenListener(new OnImageVelbefenListener() {
                            @Override
                            public void onSuccess(int status, String base64) {
                                usuarioFinal.setImageProfileBase64(base64);
                                DatosSesion.iniciarSesion(getApplicationContext(), idUserFinal, sessionFinal, usuarioFinal);
                            }

                            @Override
                            public void onError(String errorMessage) {
                            }
                        });
                        executorService.execute(imageDownloadRunnable);
                    }
                    // The session is saved at once, without waiting for the image download, so
                    // MainActivity opens immediately. usuarioFinal is the same object as usuario,
                    // so a later image callback rewrites this user with the base64 added.
                    DatosSesion.iniciarSesion(getApplicationContext(), idUser, session, usuarioFinal);
                    DatosSesion.guardarCredenciales(getApplicationContext(), email, pass);
                    Intent i = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }

                @Override
                public void onError(int code, String error) {
                    wsRestSignInGoogle = null;
                    // The maintenance code shows a fixed string; any other code shows the server's
                    // message. The button is re-enabled so the user can try again.
                    if(code == Excepcion.EN_MANTENIMIENTO){
                        Toast.makeText(getApplicationContext(), R.string.en_mantenimiento, Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                    }
                    btGoogle.setEnabled(true);
                }
            });
            executorService.execute(wsRestSignInGoogle);
        } else {
            // Inicio de sesión cancelado o fallido: volver a habilitar el botón
            btGoogle.setEnabled(true);
        }
    }
}
