/*
 * Runs a screen with five fragments under a bottom navigation bar and keeps a local store in step
 * with a server. onCreate adds the fragments once and switches between them with hide and show. It
 * builds the data-layer objects, starts the profile image download, the centre download, the
 * centre-configuration download and the push-token registration, and opens a websocket for live
 * booking and notification changes. The configuration reply decides which other data sets to fetch
 * by comparing per-set version numbers with the stored ones. Each fetch merges the received rows,
 * deletes local rows missing from the reply and then stores its new version. All work runs on one
 * shared executor and reports through setLoading, which shows a progress bar while any named
 * request is pending; a session error from a fetch wipes local data and returns to the start
 * screen.
 */
package es.velbefen.hair_look_estilistas;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.interfaces.OnConnectionListener;
import es.velbefen.hair_look_estilistas.interfaces.OnUpdateModule;
import es.velbefen.hair_look_estilistas.model.bll.CategoriaProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.CategoriaServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.CentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.CentroRedSocialBLL;
import es.velbefen.hair_look_estilistas.model.bll.ConfiguracionCentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.DireccionBLL;
import es.velbefen.hair_look_estilistas.model.bll.HorarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.HorarioDiaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ImagenCentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.MascotaBLL;
import es.velbefen.hair_look_estilistas.model.bll.NotificacionBLL;
import es.velbefen.hair_look_estilistas.model.bll.ProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.PuntuacionBLL;
import es.velbefen.hair_look_estilistas.model.bll.ReservaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ReservaProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioUsuarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.CentroRedSocial;
import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;
import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Horario;
import es.velbefen.hair_look_estilistas.model.pojo.HorarioDia;
import es.velbefen.hair_look_estilistas.model.pojo.ImagenCentro;
import es.velbefen.hair_look_estilistas.model.pojo.Notificacion;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Puntuacion;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioUsuario;
import es.velbefen.hair_look_estilistas.model.pojo.TipoNotificacion;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.threads.ModelAddMassiveThread;
import es.velbefen.hair_look_estilistas.model.threads.ModelGetListThread;
import es.velbefen.hair_look_estilistas.model.threads.ModelUpdateMassiveThread;
import es.velbefen.hair_look_estilistas.model.threads.ModelUpdateThread;
import es.velbefen.hair_look_estilistas.model.utils.VelbefenWebSocketClient;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Excepcion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.WSRestSetRegistrationId;
import es.velbefen.hair_look_estilistas.webservice.carteras.WSRestCarterasGet;
import es.velbefen.hair_look_estilistas.webservice.categoriasProductos.WSRestCategoriasProductosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.categoriasServicios.WSRestCategoriasServiciosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.centros.WSRestCentrosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.configuracionesCentros.WSRestConfiguracionesCentrosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.direcciones.WSRestDireccionesGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.horarios.WSRestHorariosGetHorarioCentro;
import es.velbefen.hair_look_estilistas.webservice.imagenesCentros.WSRestImagenesCentrosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnCarteraListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnHorarioListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnImageVelbefenListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPuntuacionListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnResultListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.mascotas.WSRestGetListMascotas;
import es.velbefen.hair_look_estilistas.webservice.other.ImageDownloadRunnable;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;
import es.velbefen.hair_look_estilistas.webservice.productos.WSRestProductosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.puntuaciones.WSRestPuntuacionesCreate;
import es.velbefen.hair_look_estilistas.webservice.puntuaciones.WSRestPuntuacionesGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.servicios.WSRestServiciosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.serviciosUsuarios.WSRestServiciosUsuariosGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetListProfesionales;

import java.io.ByteArrayOutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {


    /**
     * The fragment now on screen. The navigation listener hides it before showing the chosen one,
     * so it must always point at one of the five fragments added in onCreate.
     */
    private Fragment fActive;
    private FragmentManager fm;
    private ReservasFragment fReservas;
    private MascotasFragment fMascotas;
    private PerfilFragment fPerfil;
    private PeluqueriaFragment fPeluqueria;
    private NotificationsFragment fNotifications;
    private ExecutorService executorService;
    private WSRestServiciosGetListPaginas wsRestServiciosGetListPaginas;
    private ClipData.Item itMascotas;
    private BottomNavigationView navigation;
    private ProductoBLL productoBLL;
    private ServicioUsuarioBLL servicioUsuarioBLL;
    /**
     * Names of requests still in flight, added by setLoading(true, name) and removed by
     * setLoading(false, name). List removal drops one occurrence, so a name added twice needs two
     * removals before the bar can hide.
     */
    private ArrayList<String> loadingResources;
    /**
     * Server configuration from the latest configuration download. Each data-set download writes
     * its version from this object when it succeeds. Those downloads are started only from inside
     * the configuration handler, after this field is set. It is package-private so MascotaListener
     * can read it.
     */
    ConfiguracionCentro configuracion;
    ConfiguracionCentroBLL configuracionCentroBLL;
    private CentroRedSocialBLL centroRedSocialBLL;
    private CentroBLL centroBLL;
    private DireccionBLL direccionBLL;
    private UsuarioBLL usuarioBLL;
    private CategoriaServicioBLL categoriaServicioBLL;
    private CategoriaProductoBLL categoriaProductoBLL;
    private ServicioBLL servicioBLL;
    private WSRestSetRegistrationId wsSetRegistrationId;
    private VelbefenWebSocketClient wsClient;
    private ProgressBar pbLoading;
    /**
     * Star count chosen in the rating dialog. It is reset to 5 whenever the dialog opens, changed
     * by the star taps and read when the send button is pressed.
     */
    private int estrellas;
    private WSRestPuntuacionesCreate wsRestPuntuacionesCreate;
    private PuntuacionBLL puntuacionBLL;
    private ReservaProductoBLL reservaProductoBLL;
    private WSRestDireccionesGetListPaginas wsRestDireccionesGetListPaginas;
    private WSRestUsuariosGetListProfesionales wsRestUsuariosGetListProfesionales;
    private WSRestCategoriasServiciosGetListPaginas wsRestCategoriasServiciosGetListPaginas;
    private WSRestProductosGetListPaginas wsRestProductosGetListPaginas;
    private WSRestServiciosUsuariosGetListPaginas wsRestServiciosUsuariosGetListPaginas;
    private WSRestCategoriasProductosGetListPaginas wsRestCategoriasProductosGetListPaginas;
    private NotificacionBLL notificacionBLL;
    private WSRestPuntuacionesGetListPaginas wsRestPuntuacionesGetListPaginas;
    private WSRestGetListMascotas wsRestGetListMascotas;
    private WSRestCentrosGetListPaginas wsRestCentrosGetListPaginas;
    private WSRestConfiguracionesCentrosGetListPaginas wsRestConfiguracionesCentrosGetListPaginas;
    /**
     * The rating dialog most recently built; the send and close listeners dismiss whatever this
     * field holds when they run.
     */
    private AlertDialog dialog;
    private ImagenCentroBLL imagenCentroBLL;
    private WSRestImagenesCentrosGetListPaginas wsRestImagenesCentrosGetListPaginas;
    private WSRestHorariosGetHorarioCentro wsRestHorariosGetHorarioCentro;
    private WSRestCarterasGet wsRestCarterasGet;
    /**
     * Package-private so MascotaListener can write received pets through it.
     */
    MascotaBLL mascotaBLL;
    private ReservaBLL reservaBLL;
    /**
     * Cached result of inflating the badge layout, so the layout is inflated into the navigation
     * item only once.
     */
    private View badge;
    private Usuario usuario;


    /**
     * Each case hides the current fragment and shows the chosen one in a single transaction, then
     * records the chosen one as active. Returning true marks the item as selected, and an unknown
     * id returns false so the selection stays as it was. The profile case also asks the fragment
     * to reload the credit each time it is shown.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_mascotas:
                    fm.beginTransaction().hide(fActive).show(fMascotas).commit();
                    fActive = fMascotas;
                    return true;
                case R.id.navigation_reservas:
                    fm.beginTransaction().hide(fActive).show(fReservas).commit();
                    fActive = fReservas;
                    return true;
                case R.id.navigation_peluqueria:
                    fm.beginTransaction().hide(fActive).show(fPeluqueria).commit();
                    fActive = fPeluqueria;
                    return true;
                case R.id.navigation_notificaciones:
                    fm.beginTransaction().hide(fActive).show(fNotifications).commit();
                    fActive = fNotifications;
                    return true;
                case R.id.navigation_perfil:
                    fm.beginTransaction().hide(fActive).show(fPerfil).commit();
                    fActive = fPerfil;
                    fPerfil.cargarCredito();
                    return true;
            }
            return false;
        }
    };


    /**
     * The bar's first child is the menu view, and its last child is the rightmost item view.
     * inflate with a non-null root attaches the layout to that root and returns the root, so the
     * cached badge is that item view, which holds the notifications_badge text view.
     */
    private View getBadge() {
        int actionItemIndex = ((BottomNavigationMenuView) navigation.getChildAt(0)).getChildCount() - 1;
        BottomNavigationItemView actionItem = (BottomNavigationItemView) ((BottomNavigationMenuView) navigation.getChildAt(0)).getChildAt(actionItemIndex);
        if (badge == null) {
            badge = LayoutInflater.from(this).inflate(R.layout.custom_badge_layout, actionItem);
        }
        return badge;
    }


    /**
     * Writes the count as text; zero makes the badge invisible but keeps its space, while any
     * other value shows it. For example, addBadge(3) shows "3" and addBadge(0) hides it.
     */
    public void addBadge(int count) {
        TextView tvCount = getBadge().findViewById(R.id.notifications_badge);
        tvCount.setText(count + "");
        if (count == 0) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Removes the view returned by getBadge from the menu view; getBadge inflates it first if it
     * was never created.
     */
    public void removeBadge() {

        ((BottomNavigationMenuView) navigation.getChildAt(0)).removeView(getBadge());
    }


    /**
     * Builds and shows the rating dialog. It has five star glyphs, a comment box, a send button
     * that posts the comment and star count, and a close button.
     */
    public void showAlertDialogPuntuacion(final int idNotificacion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflated = layoutInflater.inflate(R.layout.alert_puntuacion, null);
        Button btAlertPuntuacionClose = viewInflated.findViewById(R.id.btAlertPuntuacionClose);
        final EditText etPuntuacionComentario = viewInflated.findViewById(R.id.etPuntuacionComentario);
        final ProgressButton pbEnviar = viewInflated.findViewById(R.id.pbPuntuacionEnviar);
        final TextView tvPuntuacionAlertEstrella1 = viewInflated.findViewById(R.id.tvPuntuacionAlertEstrella1);
        final TextView tvPuntuacionAlertEstrella2 = viewInflated.findViewById(R.id.tvPuntuacionAlertEstrella2);
        final TextView tvPuntuacionAlertEstrella3 = viewInflated.findViewById(R.id.tvPuntuacionAlertEstrella3);
        final TextView tvPuntuacionAlertEstrella4 = viewInflated.findViewById(R.id.tvPuntuacionAlertEstrella4);
        final TextView tvPuntuacionAlertEstrella5 = viewInflated.findViewById(R.id.tvPuntuacionAlertEstrella5);

        // All five stars use the same solid icon font loaded from assets, so their glyphs render
        // as icons.
        Typeface font = FontManager.getTypeface(this, "fonts/fa_solid_900.ttf");
        tvPuntuacionAlertEstrella1.setTypeface(font);
        tvPuntuacionAlertEstrella2.setTypeface(font);
        tvPuntuacionAlertEstrella3.setTypeface(font);
        tvPuntuacionAlertEstrella4.setTypeface(font);
        tvPuntuacionAlertEstrella5.setTypeface(font);

        // Reset here so a rating sent without tapping any star submits 5.
        estrellas = 5;

        // Tapping star n paints stars 1 to n in the warning colour and the rest in the faded
        // colour, then sets estrellas to n. For example, tapping the third star lights stars 1–3,
        // dims 4–5 and sends 3.
        tvPuntuacionAlertEstrella1.setOnClickListener(view -> {
            tvPuntuacionAlertEstrella1.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella2.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));
            tvPuntuacionAlertEstrella3.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));
            tvPuntuacionAlertEstrella4.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));
            tvPuntuacionAlertEstrella5.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));

            estrellas = 1;

        });

        tvPuntuacionAlertEstrella2.setOnClickListener(view -> {
            tvPuntuacionAlertEstrella1.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella2.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella3.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));
            tvPuntuacionAlertEstrella4.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));
            tvPuntuacionAlertEstrella5.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));

            estrellas = 2;

        });

        tvPuntuacionAlertEstrella3.setOnClickListener(view -> {
            tvPuntuacionAlertEstrella1.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella2.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella3.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella4.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));
            tvPuntuacionAlertEstrella5.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));

            estrellas = 3;

        });

        tvPuntuacionAlertEstrella4.setOnClickListener(view -> {
            tvPuntuacionAlertEstrella1.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella2.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella3.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella4.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella5.setTextColor(getResources().getColor(R.color.colorPrimaryLightTransparent));

            estrellas = 4;

        });

        tvPuntuacionAlertEstrella5.setOnClickListener(view -> {
            tvPuntuacionAlertEstrella1.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella2.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella3.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella4.setTextColor(getResources().getColor(R.color.warning));
            tvPuntuacionAlertEstrella5.setTextColor(getResources().getColor(R.color.warning));

            estrellas = 5;

        });

        // The request is built at tap time, so it carries the comment text and the star count as
        // they are when send is pressed. On success the spinner stops and the dialog closes; on
        // error the spinner stops, the dialog stays open and the server message is shown as a
        // toast.
        pbEnviar.setOnClickListener(view -> {
            pbEnviar.setLoading(!pbEnviar.isLoading());
            String comentario = etPuntuacionComentario.getText().toString();
            // A new request object is created on each tap and kept in the field.
            wsRestPuntuacionesCreate = new WSRestPuntuacionesCreate(DatosSesion.getSession(this), comentario, estrellas);
            wsRestPuntuacionesCreate.setOnPuntuacionListener(new OnPuntuacionListener() {
                @Override
                public void onSuccess(Puntuacion puntuacion) {
                    pbEnviar.setLoading(false);
                    dialog.dismiss();
                }

                @Override
                public void onError(int error, String message) {
                    pbEnviar.setLoading(false);
                    Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();

                }
            });
            executorService.execute(wsRestPuntuacionesCreate);

        });

        btAlertPuntuacionClose.setOnClickListener(view -> dialog.dismiss());
        builder.setView(viewInflated);
        // The dialog must be stored in the field before any listener can dismiss it; the listeners
        // only run after show, so the order holds.
        dialog = builder.create();
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // When the activity is opened from a notification, the type and id arrive as string
        // extras. Both are parsed only when a type is present, and Integer.parseInt throws
        // NumberFormatException if the id extra is missing or not numeric.
        Intent i = getIntent();
        String idNotificacion = i.getStringExtra("id_notificacion");
        String idTipoNotificacion = i.getStringExtra("id_tipo_notificacion");
        if (idTipoNotificacion != null) {
            int idTipoNotificacionInt = Integer.parseInt(idTipoNotificacion);
            int idNotificacionInt = Integer.parseInt(idNotificacion);
            // Only rating notifications open a dialog here. It is shown before executorService is
            // assigned just below, but the send button needs the executor only when tapped, and by
            // then onCreate has finished.
            if (idTipoNotificacionInt == TipoNotificacion.PUNTUACION) {
                showAlertDialogPuntuacion(idNotificacionInt);
            }
        }

        // One executor shared by every request and database task in this class.
        executorService = Utils.EXECUTOR_SERVICE;
        pbLoading = findViewById(R.id.pbLoading);
        // Must exist before the first setLoading call, because setLoading uses it without a null
        // check.
        loadingResources = new ArrayList<>();

        fReservas = new ReservasFragment();
        fMascotas = new MascotasFragment();
        fPerfil = new PerfilFragment();
        fNotifications = new NotificationsFragment();
        fPeluqueria = new PeluqueriaFragment();
        // The bookings fragment is the first one visible. It is added last and not hidden, while
        // the other four are added hidden; the tags "1" to "5" name them in the fragment manager.
        fActive = fReservas;
        fm = getSupportFragmentManager();
        fm.beginTransaction().add(R.id.container, fMascotas, "5").hide(fMascotas).commit();
        fm.beginTransaction().add(R.id.container, fPeluqueria, "4").hide(fPeluqueria).commit();
        fm.beginTransaction().add(R.id.container, fNotifications, "3").hide(fNotifications).commit();
        fm.beginTransaction().add(R.id.container, fPerfil, "2").hide(fPerfil).commit();
        fm.beginTransaction().add(R.id.container, fReservas, "1").commit();

        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The menu item at index 1 is hidden from the bar.
        navigation.getMenu().getItem(1).setVisible(false);

        direccionBLL = new DireccionBLL(getApplicationContext());
        usuarioBLL = new UsuarioBLL(getApplicationContext());
        categoriaServicioBLL = new CategoriaServicioBLL(getApplicationContext());
        categoriaProductoBLL = new CategoriaProductoBLL(getApplicationContext());
        servicioBLL = new ServicioBLL(getApplicationContext());
        puntuacionBLL = new PuntuacionBLL(getApplicationContext());
        productoBLL = new ProductoBLL(getApplicationContext());
        centroBLL = new CentroBLL(getApplicationContext());
        configuracionCentroBLL = new ConfiguracionCentroBLL(getApplicationContext());
        centroRedSocialBLL = new CentroRedSocialBLL(getApplicationContext());
        imagenCentroBLL = new ImagenCentroBLL(getApplicationContext());
        servicioUsuarioBLL = new ServicioUsuarioBLL(getApplicationContext());
        reservaProductoBLL = new ReservaProductoBLL(getApplicationContext());
        notificacionBLL = new NotificacionBLL(getApplicationContext());
        reservaBLL = new ReservaBLL(getApplicationContext());
        mascotaBLL = new MascotaBLL(getApplicationContext());

        // The badge starts with the number of notifications already stored locally.
        addBadge(notificacionBLL.getList().size());


        // The session must hold a user: getImageProfile is called on it with no null check.
        this.usuario = DatosSesion.getUsuario(getApplicationContext());

        // When the user has a profile image, it is downloaded as base64, saved into the session
        // and handed to the profile fragment. A failed download is ignored, so the session keeps
        // whatever image it held before.
        if (this.usuario.getImageProfile() != null) {
            ImageDownloadRunnable run = new ImageDownloadRunnable(usuario.getId(), this.usuario.getImageProfile().getUrl());
            run.setOnImageVelbefenListener(new OnImageVelbefenListener() {

                @Override
                public void onSuccess(int id, String base64) {
                    DatosSesion.setUsuarioImageProfileBase64(getApplicationContext(), base64);
                    if (fPerfil != null) {
                        fPerfil.setImageProfile(base64);
                    }
                }

                @Override
                public void onError(String message) {

                }
            });
            executorService.execute(run);
        }

        // These two downloads start in parallel. The centre download stands alone, while the
        // configuration reply decides which other data sets are fetched.
        descargarCentros();
        descargarConfiguracionesCentros();


        String TAG = getClass().getSimpleName();


        // Asks Firebase Cloud Messaging for this device's registration token. A failure is logged
        // and nothing is sent; on success the token is posted to the server under the current
        // session, with a "setRegistrationId" loading marker that both outcomes clear.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String registrationId = task.getResult();

                        wsSetRegistrationId = new WSRestSetRegistrationId(DatosSesion.getSession(getApplicationContext()), registrationId);
                        wsSetRegistrationId.setOnResultListener(new OnResultListener() {
                            @Override
                            public void onSuccess(String result) {
                                setLoading(false, "setRegistrationId");
                            }

                            @Override
                            public void onError(String result) {
                                setLoading(false, "setRegistrationId");
                            }
                        });
                        executorService.execute(wsSetRegistrationId);
                        setLoading(true, "setRegistrationId");


                        // Log
                        Log.d(TAG, "Mensaje token recibido");
                    }
                });

        // Opens a websocket identified by the session user's id and email. If the URI is malformed
        // the constructor throws, wsClient stays null and the screen runs without live updates;
        // onDestroy checks for that null.
        try {
            Usuario session = DatosSesion.getUsuario(getApplicationContext());
            wsClient = new VelbefenWebSocketClient(session.getId(), session.getEmail());
            wsClient.setOnConnectionListener(new OnConnectionListener() {
                @Override
                public void onConnected() {
                    try {
                        // Once connected, subscribes to the notification and booking modules under
                        // this activity's name. If the socket drops before these calls, the
                        // exception is printed and the subscriptions are not made.
                        wsClient.setModuleResource("notificaciones", "MainActivity");
                        wsClient.setModuleResource("reservas", "MainActivity");

                    } catch (WebsocketNotConnectedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDisconnected() {

                }
            });
            // Only booking updates have an effect. When "cancelada" reads "1", the booking with
            // the received id is deleted locally and the bookings list is refreshed. For example,
            // {"id":42,"cancelada":"1"} removes booking 42, while "0" leaves it in place. A
            // missing key throws JSONException, which is printed, and nothing changes.
            wsClient.setOnUpdateModule(new OnUpdateModule() {
                @Override
                public void onUpdate(String modulo, String tipo, JSONObject data) {

                    if (modulo.equals("notificaciones")) {
                        if (tipo.equals("update")) {

                        }
                    } else if (modulo.equals("reservas")) {
                        if (tipo.equals("update")) {
                            try {
                                int idRecibido = data.getInt("id");
                                String cancelada = data.getString("cancelada");
                                if (cancelada.equals("1")) {
                                    // The object passed to delete carries only the received id.
                                    Reserva r = new Reserva();
                                    r.setId(idRecibido);
                                    reservaBLL.delete(r);
                                    if (fReservas != null) {

                                        fReservas.notifyDataSetChanged();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }
                }

                // For a new notification, a Notificacion is built from id, usuario.id, title,
                // message and tipoNotificacion.id. Every field is read before notificacionBLL.add,
                // so a reply missing any key throws JSONException and nothing is stored.
                @Override
                public void onAdd(String modulo, String tipo, JSONObject data) {

                    if (modulo.equals("notificaciones")) {
                        if (tipo.equals("add")) {
                            Notificacion nuevaNotificacion = new Notificacion();
                            try {
                                nuevaNotificacion.setId(data.getInt("id"));
                                Usuario u = new Usuario();
                                u.setId(data.getJSONObject("usuario").getInt("id"));
                                nuevaNotificacion.setUsuario(u);
                                nuevaNotificacion.setTitle(data.getString("title"));
                                nuevaNotificacion.setMessage(data.getString("message"));
                                TipoNotificacion tn = new TipoNotificacion();
                                tn.setId(data.getJSONObject("tipoNotificacion").getInt("id"));
                                nuevaNotificacion.setTipoNotificacion(tn);

                                notificacionBLL.add(nuevaNotificacion);

                                if (fNotifications != null) {

                                    fNotifications.notifyDataSetChanged();
                                    // The badge count comes from the fragment's own list after the
                                    // refresh, not from the local store.
                                    addBadge(fNotifications.getNotificaciones().size());
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    } else if (modulo.equals("reservas")) {
                        if (tipo.equals("add")) {

                        }
                    }
                }
            });
            // Connection runs in the background; the subscriptions happen in onConnected once it
            // succeeds.
            wsClient.connect();

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }


    }

    /**
     * Credit is reloaded on every resume while the cancellation-policy flag in the session is on.
     * The configuration download writes that flag, so before the first download succeeds the
     * previously stored value decides.
     */
    @Override
    protected void onResume() {
        super.onResume();


        if (DatosSesion.getPoliticaCancelacion(getApplicationContext())) {
            descargarCartera();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket and its listeners, which hold this activity, end with it.
        if (wsClient != null) wsClient.close();
    }

    /**
     * Downloads the addresses of the centre and merges them into the local store. For example,
     * with local ids {1,2,3} and a reply of {1,3}, rows 1 and 3 are written and row 2 is deleted.
     */
    private void descargarDirecciones() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestDireccionesGetListPaginas = new WSRestDireccionesGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestDireccionesGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {
                for (Object obj : objetosRecibidos) {
                    Direccion direccion = (Direccion) obj;
                    direccionBLL.add(direccion);
                    direccionBLL.add(direccion);
                    direccionBLL.update(direccion);
                }

                //Comprobar las eliminadas
                loop1:
                for (Direccion direccionLocal : direccionBLL.getList()) {
                    for (Object obj : objetosRecibidos) {
                        Direccion direccionRecibida = (Direccion) obj;
                        // A match jumps to the next local address, so only addresses whose id is
                        // absent from the reply reach the delete below.
                        if (direccionLocal.getId() == direccionRecibida.getId()) continue loop1;
                    }
                    direccionBLL.delete(direccionLocal);
                }
                setLoading(false, "direcciones");

                // The version is written only after a successful merge. onError leaves the old
                // version in place, so the next configuration check still sees a mismatch and
                // fetches again.
                configuracionCentroBLL.updateParam(configuracion, "versionDirecciones", configuracion.getVersionDirecciones());

            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "direcciones");
                // A session error also ends the session: local data is wiped and the start screen
                // is opened.
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });


        // The request is queued first and its marker added right after.
        executorService.execute(wsRestDireccionesGetListPaginas);
        setLoading(true, "direcciones");

    }

    /**
     * Downloads the centre's professionals and stores each one. Each stored professional gets a
     * profile-image download; when it arrives, the base64 is saved on that professional's row and
     * the bookings list is refreshed. Local professionals missing from the reply are deleted.
     */
    private void descargarProfesionales() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestUsuariosGetListProfesionales = new WSRestUsuariosGetListProfesionales(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestUsuariosGetListProfesionales.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {
                for (Object obj : objetosRecibidos) {
                    Usuario profesional = (Usuario) obj;
                    usuarioBLL.add(profesional);
                    // Each loop pass captures its own professional, so every image callback
                    // updates the right row even though the downloads finish later and in any
                    // order.
                    ImageDownloadRunnable run = new ImageDownloadRunnable(profesional.getId(), profesional.getImageProfileUrl());
                    run.setOnImageVelbefenListener(new OnImageVelbefenListener() {

                        @Override
                        public void onSuccess(int id, String base64) {
                            profesional.setImageProfileBase64(base64);
                            usuarioBLL.update(profesional);
                            if (fReservas != null) fReservas.getReservasAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String message) {
                        }
                    });
                    executorService.execute(run);

                }

                //Comprobar las eliminadas
                for (Usuario profesionalLocal : usuarioBLL.getList()) {
                    loop1:
                    {
                        for (Object obj : objetosRecibidos) {
                            Usuario profesionalRecibido = (Usuario) obj;
                            // break leaves the labelled block and skips the delete, so only
                            // professionals absent from the reply are removed.
                            if (profesionalLocal.getId() == profesionalRecibido.getId()) break loop1;
                        }
                        usuarioBLL.delete(profesionalLocal);
                    }
                }

                setLoading(false, "profesionales");

                configuracionCentroBLL.updateParam(configuracion, "versionProfesionales", configuracion.getVersionProfesionales());
            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "profesionales");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });


        executorService.execute(wsRestUsuariosGetListProfesionales);
        setLoading(true, "profesionales");

    }

    /**
     * Downloads the service categories of the centre. Each received category is passed to add, and
     * local categories whose id is missing from the reply are deleted before the version is
     * recorded.
     */
    private void descargarCategoriasServicios() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestCategoriasServiciosGetListPaginas = new WSRestCategoriasServiciosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestCategoriasServiciosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {
                for (Object obj : objetosRecibidos) {
                    CategoriaServicio categoriaServicio = (CategoriaServicio) obj;
                    categoriaServicioBLL.add(categoriaServicio);
                }
                //Comprobar las eliminadas
                loop1:
                for (CategoriaServicio categoriaLocal : categoriaServicioBLL.getList()) {
                    for (Object obj : objetosRecibidos) {
                        CategoriaServicio categoriaRecibida = (CategoriaServicio) obj;
                        if (categoriaLocal.getId() == categoriaRecibida.getId()) continue loop1;
                    }
                    categoriaServicioBLL.delete(categoriaLocal);
                }

                setLoading(false, "categoriasServicios");
                configuracionCentroBLL.updateParam(configuracion, "versionCategoriasServicios", configuracion.getVersionCategoriasServicios());

            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "categoriasServicios");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });

        executorService.execute(wsRestCategoriasServiciosGetListPaginas);
        setLoading(true, "categoriasServicios");

    }

    /**
     * Downloads the product categories of the centre using the same add-then-prune steps as the
     * service categories.
     */
    private void descargarCategoriasProductos() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestCategoriasProductosGetListPaginas = new WSRestCategoriasProductosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestCategoriasProductosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {
                for (Object obj : objetosRecibidos) {
                    CategoriaProducto categoriaProducto = (CategoriaProducto) obj;
                    categoriaProductoBLL.add(categoriaProducto);
                }
                //Comprobar las eliminadas
                loop1:
                for (CategoriaProducto categoriaLocal : categoriaProductoBLL.getList()) {
                    for (Object obj : objetosRecibidos) {
                        CategoriaProducto categoriaRecibida = (CategoriaProducto) obj;
                        if (categoriaLocal.getId() == categoriaRecibida.getId()) continue loop1;
                    }
                    categoriaProductoBLL.delete(categoriaLocal);
                }

                setLoading(false, "categoriasProductos");
                configuracionCentroBLL.updateParam(configuracion, "versionCategoriasProductos", configuracion.getVersionCategoriasProductos());
            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "categoriasProductos");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });

        executorService.execute(wsRestCategoriasProductosGetListPaginas);
        setLoading(true, "categoriasProductos");

    }

    /**
     * Downloads the centre's services and chains background tasks on the executor. A bulk insert
     * runs first. Its callback then starts cover-image downloads, a bulk update of the rows that
     * were not inserted and a pass that deletes local services missing from the reply.
     */
    private void descargarServicios() {

        JSONObject filtro = new JSONObject();
        try {
            // The filter also carries an empty "servicio" key next to the centre.
            filtro.put("servicio", "");
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestServiciosGetListPaginas = new WSRestServiciosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestServiciosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {

                // objetosCreados lines up by index with objetosRecibidos, and a null entry means
                // that item was not created.
                ModelAddMassiveThread modelAddMassiveThread = new ModelAddMassiveThread(new ServicioBLL(getApplicationContext()), objetosRecibidos);
                modelAddMassiveThread.setOnModelAddMassiveSuccessListener(objetosCreados -> {

                    ArrayList<Object> objetosNoRegistrados = new ArrayList<>();
                    for (int i = 0; i < objetosRecibidos.size(); i++) {
                        Servicio servicio = (Servicio) objetosRecibidos.get(i);
                        //Actualizar la imagen de portada
                        if (!servicio.getImageCoverUrl().equals("assets_v5.5.5/app/media/img//bg/bg-4.jpg")) {
                            ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(servicio.getId(), servicio.getImageCoverUrl());
                            imageDownloadRunnable.setOnImageVelbefenListener(new OnImageVelbefenListener() {
                                @Override
                                public void onSuccess(int id, String base64) {
                                    servicio.setImageCoverBase64(base64);
                                    ModelUpdateThread modelUpdateThreadImagenCover = new ModelUpdateThread(new ServicioBLL(getApplicationContext()), servicio);
                                    modelUpdateThreadImagenCover.setOnModelUpdateSuccessListener(objetoActualizado -> {
                                    });
                                    executorService.execute(modelUpdateThreadImagenCover);
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                            executorService.execute(imageDownloadRunnable);
                        }
                        // Created items are skipped; the rest go to the bulk update. For example,
                        // a reply of [A,B,C] with results [A',null,C'] sends only B to the update.
                        if (objetosCreados.get(i) != null) continue;

                        objetosNoRegistrados.add(objetosRecibidos.get(i));

                    }

                    ModelUpdateMassiveThread modelUpdateMassiveThread = new ModelUpdateMassiveThread(new ServicioBLL(getApplicationContext()), objetosNoRegistrados);
                    modelUpdateMassiveThread.setOnModelUpdateMassiveSuccessListener(objetosActualizados -> {
                    });
                    executorService.execute(modelUpdateMassiveThread);

                    ModelGetListThread modelGetListThread = new ModelGetListThread(new ServicioBLL(getApplicationContext()));
                    // Runs after listing local services. Any local service whose id is not in the
                    // reply is deleted through the activity's shared ServicioBLL.
                    modelGetListThread.setOnModelGetListSuccessListener(objetos -> {

                        loop1:
                        for (Object pojo : objetos) {
                            Servicio servicioLocal = (Servicio) pojo;
                            for (Object obj : objetosRecibidos) {
                                Servicio servicioRecibido = (Servicio) obj;
                                if (servicioLocal.getId() == servicioRecibido.getId()) continue loop1;
                            }
                            servicioBLL.delete(servicioLocal);
                        }
                    });
                    executorService.execute(modelGetListThread);


                    // The marker is cleared and the version recorded as soon as the update and
                    // prune tasks are queued, not when they finish.
                    setLoading(false, "servicios");

                    configuracionCentroBLL.updateParam(configuracion, "versionServicios", configuracion.getVersionServicios());

                });
                executorService.execute(modelAddMassiveThread);


            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "servicios");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });

        executorService.execute(wsRestServiciosGetListPaginas);
        setLoading(true, "servicios");

    }

    /**
     * Downloads the centre's ratings with the same bulk insert, update of non-inserted items and
     * prune of local rows missing from the reply as services, but without images.
     */
    private void descargarPuntuaciones() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestPuntuacionesGetListPaginas = new WSRestPuntuacionesGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestPuntuacionesGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {

                ModelAddMassiveThread modelAddMassiveThread = new ModelAddMassiveThread(new PuntuacionBLL(getApplicationContext()), objetosRecibidos);
                modelAddMassiveThread.setOnModelAddMassiveSuccessListener(objetosCreados -> {

                    ArrayList<Object> objetosNoRegistrados = new ArrayList<>();
                    for (int i = 0; i < objetosRecibidos.size(); i++) {
                        // A non-null entry means the rating was inserted; only the null positions
                        // are queued for update.
                        if (objetosCreados.get(i) != null) continue;
                        objetosNoRegistrados.add(objetosRecibidos.get(i));
                    }

                    ModelUpdateMassiveThread modelUpdateMassiveThread = new ModelUpdateMassiveThread(new PuntuacionBLL(getApplicationContext()), objetosNoRegistrados);
                    modelUpdateMassiveThread.setOnModelUpdateMassiveSuccessListener(objetosActualizados -> {
                    });
                    executorService.execute(modelUpdateMassiveThread);

                    ModelGetListThread modelGetListThread = new ModelGetListThread(new PuntuacionBLL(getApplicationContext()));
                    modelGetListThread.setOnModelGetListSuccessListener(objetos -> {

                        loop1:
                        for (Object pojo : objetos) {
                            Puntuacion puntuacionLocal = (Puntuacion) pojo;
                            for (Object obj : objetosRecibidos) {
                                Puntuacion puntuacionRecibida = (Puntuacion) obj;
                                if (puntuacionLocal.getId() == puntuacionRecibida.getId()) continue loop1;
                            }
                            puntuacionBLL.delete(puntuacionLocal);
                        }
                    });
                    executorService.execute(modelGetListThread);

                    setLoading(false, "puntuaciones");
                    configuracionCentroBLL.updateParam(configuracion, "versionPuntuaciones", configuracion.getVersionPuntuaciones());
                });
                executorService.execute(modelAddMassiveThread);

            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "puntuaciones");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });

        executorService.execute(wsRestPuntuacionesGetListPaginas);
        setLoading(true, "puntuaciones");
    }

    /**
     * Downloads the centre's products with the same chain as services. It runs a bulk insert,
     * cover downloads for every product whose cover is not the fixed asset path, a bulk update of
     * non-inserted items and a prune of local products missing from the reply.
     */
    private void descargarProductos() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestProductosGetListPaginas = new WSRestProductosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestProductosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {

                ModelAddMassiveThread modelAddMassiveThread = new ModelAddMassiveThread(new ProductoBLL(getApplicationContext()), objetosRecibidos);
                modelAddMassiveThread.setOnModelAddMassiveSuccessListener(objetosCreados -> {

                    ArrayList<Object> objetosNoRegistrados = new ArrayList<>();


                    for (int i = 0; i < objetosRecibidos.size(); i++) {
                        Producto producto = (Producto) objetosRecibidos.get(i);
                        //Actualizar la imagen de portada
                        if (!producto.getImageCoverUrl().equals("assets_v5.5.5/app/media/img//bg/bg-4.jpg")) {
                            ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(producto.getId(), producto.getImageCoverUrl());
                            imageDownloadRunnable.setOnImageVelbefenListener(new OnImageVelbefenListener() {
                                @Override
                                public void onSuccess(int id, String base64) {
                                    producto.setImageCoverBase64(base64);
                                    ModelUpdateThread modelUpdateThreadImagenCover = new ModelUpdateThread(new ProductoBLL(getApplicationContext()), producto);
                                    modelUpdateThreadImagenCover.setOnModelUpdateSuccessListener(objetoActualizado -> {
                                    });
                                    executorService.execute(modelUpdateThreadImagenCover);
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                            executorService.execute(imageDownloadRunnable);

                        }

                        // objetosCreados matches objetosRecibidos by index, so position i tells
                        // whether product i was inserted or must be updated.
                        if (objetosCreados.get(i) != null) continue;

                        objetosNoRegistrados.add(objetosRecibidos.get(i));

                    }

                    ModelUpdateMassiveThread modelUpdateMassiveThread = new ModelUpdateMassiveThread(new ProductoBLL(getApplicationContext()), objetosNoRegistrados);
                    modelUpdateMassiveThread.setOnModelUpdateMassiveSuccessListener(objetosActualizados -> {
                    });
                    executorService.execute(modelUpdateMassiveThread);

                    ModelGetListThread modelGetListThread = new ModelGetListThread(new ProductoBLL(getApplicationContext()));
                    modelGetListThread.setOnModelGetListSuccessListener(objetos -> {

                        loop1:
                        for (Object pojo : objetos) {
                            Producto productoLocal = (Producto) pojo;
                            for (Object obj : objetosRecibidos) {
                                Producto productoRecibido = (Producto) obj;
                                if (productoLocal.getId() == productoRecibido.getId()) continue loop1;
                            }
                            productoBLL.delete(productoLocal);
                        }
                    });
                    executorService.execute(modelGetListThread);


                    setLoading(false, "productos");

                    configuracionCentroBLL.updateParam(configuracion, "versionProductos", configuracion.getVersionProductos());

                });
                executorService.execute(modelAddMassiveThread);


            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "productos");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });

        executorService.execute(wsRestProductosGetListPaginas);
        setLoading(true, "productos");
    }

    /**
     * Downloads the centre record by its id and records no version, so it runs on every start. For
     * each centre received, it saves the name to the session and merges the social-network links,
     * deleting local links missing from the reply. It also fetches and rescales the cover image,
     * then stores the centre and its tag.
     */
    private void descargarCentros() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("id", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        wsRestCentrosGetListPaginas = new WSRestCentrosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestCentrosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {

                for (Object obj : objetosRecibidos) {
                    Centro centro = (Centro) obj;

                    DatosSesion.setNombreCentro(MainActivity.this, centro.getNombre());


                    ArrayList<CentroRedSocial> centrosRedesSociales = centro.getCentrosRedesSociales();
                    // Every received social link is added before pruning, so the prune compares
                    // the full local list against this centre's links.
                    for (CentroRedSocial crs : centrosRedesSociales) {
                        centroRedSocialBLL.add(crs);
                    }

                    //Eliminar las redes sociales que ya no están relacionadas con el centro.
                    loop1:
                    for (CentroRedSocial redSocialLocal : centroRedSocialBLL.getList()) {
                        for (CentroRedSocial redSocialRecibida : centrosRedesSociales) {
                            if (redSocialLocal.getId() == redSocialRecibida.getId()) continue loop1;
                        }
                        centroRedSocialBLL.delete(redSocialLocal);
                    }


                    //Actualizar la imagen de portada
                    ImagenCentro imagenCentro = centro.getImageCover();
                    // A centre without a cover image skips the download and keeps no cover URL
                    // from this reply.
                    if (imagenCentro != null) {
                        centro.setImageCoverUrl(imagenCentro.getUrl());

                        ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(imagenCentro.getId(), imagenCentro.getUrl());
                        imageDownloadRunnable.setOnImageVelbefenListener(new OnImageVelbefenListener() {
                            @Override
                            public void onSuccess(int id, String base64) {
                                // The original base64 goes to the image row. A copy scaled to 800
                                // px high, keeping the aspect ratio, goes to the centre and to the
                                // salon fragment. For example, a 1600×1200 image becomes
                                // (1600×800)/1200 = 1066 px wide by integer division, and 800 px
                                // high. If the bytes cannot be decoded, decodeByteArray returns
                                // null and getWidth throws.
                                imagenCentro.setBase64(base64);
                                imagenCentroBLL.update(imagenCentro);
                                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                                Bitmap objectBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                Bitmap resizecoverBitmap = Bitmap.createScaledBitmap(objectBitmap, (objectBitmap.getWidth() * 800) / objectBitmap.getHeight(), 800, false);

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Re-encoded as JPEG at quality 100 before being turned back into
                                // base64.
                                resizecoverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                byte[] byteArrayImage = baos.toByteArray();
                                String encodedImageCover = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
                                centro.setImageCoverBase64(encodedImageCover);

                                centroBLL.updateImageCoverBase64(centro);
                                if (fPeluqueria != null) {
                                    fPeluqueria.setImageCover(encodedImageCover);
                                }
                            }

                            @Override
                            public void onError(String message) {
                            }
                        });
                        executorService.execute(imageDownloadRunnable);

                    }

                    // add runs right after queuing the image download. updateTag follows so the
                    // stored centre reflects the received tag.
                    centroBLL.add(centro);
                    centroBLL.updateTag(centro);


                }


                setLoading(false, "centros");

            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "centros");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });
        executorService.execute(wsRestCentrosGetListPaginas);
        setLoading(true, "centros");
    }

    /**
     * Downloads the centre configuration, which drives every other data-set download. Each
     * configuration received is kept in the configuracion field and its flags are copied into the
     * session. The bookings fragment is told whether clients may book. Data sets are then fetched
     * either all at once, on the first sync, or only where the version differs from the stored
     * one.
     */
    private void descargarConfiguracionesCentros() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        wsRestConfiguracionesCentrosGetListPaginas = new WSRestConfiguracionesCentrosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestConfiguracionesCentrosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {

                // Local rows are read once, before the loop, so the first-sync check sees the
                // store as it was before this reply.
                ArrayList<ConfiguracionCentro> configuracionesLocales = configuracionCentroBLL.getList();
                for (Object obj : objetosRecibidos) {
                    ConfiguracionCentro configuracionRecibida = (ConfiguracionCentro) obj;
                    configuracion = configuracionRecibida;

                    DatosSesion.setClientePuedeReservar(getApplicationContext(), configuracionRecibida.getClientePuedeReservar());
                    DatosSesion.setSeleccionProfesional(getApplicationContext(), configuracionRecibida.getSeleccionProfesional());
                    DatosSesion.setSeleccionMismoServicioMultiple(getApplicationContext(), configuracionRecibida.getSeleccionMismoServicioMultiple());
                    DatosSesion.setSolicitudReservas(getApplicationContext(), configuracionRecibida.getSolicitudReservas());
                    DatosSesion.setOcultarDireccion(getApplicationContext(), configuracionRecibida.getOcultarDireccion());
                    DatosSesion.setListaEspera(getApplicationContext(), configuracionRecibida.getListaEspera());
                    DatosSesion.setPoliticaCancelacion(getApplicationContext(), configuracionRecibida.getPoliticaCancelacion());
                    DatosSesion.setPorcentajePoliticaCancelacion(getApplicationContext(), configuracionRecibida.getPorcentajePoliticaCancelacion());
                    DatosSesion.setPoliticaCancelacionTiempoMinimo(getApplicationContext(), configuracionRecibida.getPoliticaCancelacionTiempoMinimo());
                    DatosSesion.setPoliticaCancelacionTiempoMaximo(getApplicationContext(), configuracionRecibida.getPoliticaCancelacionTiempoMaximo());
                    DatosSesion.setTpvReal(getApplicationContext(), configuracionRecibida.getTpvReal());

                    // Does nothing if the bookings fragment has not been created.
                    setClientePuedeReservar(configuracionRecibida.getClientePuedeReservar(), getApplicationContext());

                    // First sync: the versions are stored as 0 (configuracionRecibida keeps the server's), so every
                    // set counts as stale until its own download succeeds and records its version.
                    if (configuracionesLocales.size() == 0) {
                        configuracionCentroBLL.add(configuracionRecibida);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionDirecciones", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionProfesionales", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionCategoriasServicios", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionServicios", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionCategoriasProductos", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionProductos", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionImagenesCentros", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionServiciosUsuarios", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionHorarios", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionPuntuaciones", 0);
                        configuracionCentroBLL.updateParam(configuracionRecibida, "versionMascotas", 0);
                        descargarDirecciones();
                        descargarProfesionales();
                        descargarCategoriasServicios();
                        descargarServicios();
                        descargarCategoriasProductos();
                        descargarProductos();
                        descargarImagenesCentros();
                        descargarServiciosUsuarios();
                        descargarHorario();
                        descargarPuntuaciones();
                        descargarMascotas();


                    } else {

                        // Only the first stored configuration is compared. For example, a stored
                        // versionServicios of 4 and a received 5 start descargarServicios, whose
                        // success handler then writes 5.
                        ConfiguracionCentro configuracionLocal = configuracionesLocales.get(0);
                        if (configuracionLocal.getVersionServicios() != configuracionRecibida.getVersionServicios()) {
                            descargarServicios();
                        }
                        if (configuracionLocal.getVersionDirecciones() != configuracionRecibida.getVersionDirecciones()) {
                            descargarDirecciones();
                        }
                        if (configuracionLocal.getVersionProfesionales() != configuracionRecibida.getVersionProfesionales()) {
                            descargarProfesionales();
                        }
                        if (configuracionLocal.getVersionCategoriasServicios() != configuracionRecibida.getVersionCategoriasServicios()) {
                            descargarCategoriasServicios();
                        }
                        if (configuracionLocal.getVersionCategoriasProductos() != configuracionRecibida.getVersionCategoriasProductos()) {
                            descargarCategoriasProductos();
                        }
                        if (configuracionLocal.getVersionProductos() != configuracionRecibida.getVersionProductos()) {
                            descargarProductos();
                        }
                        if (configuracionLocal.getVersionImagenesCentros() != configuracionRecibida.getVersionImagenesCentros()) {
                            descargarImagenesCentros();
                        }
                        if (configuracionLocal.getVersionServiciosUsuarios() != configuracionRecibida.getVersionServiciosUsuarios()) {
                            descargarServiciosUsuarios();
                        }
                        if (configuracionLocal.getVersionHorarios() != configuracionRecibida.getVersionHorarios()) {
                            descargarHorario();
                        }
                        if (configuracionLocal.getVersionPuntuaciones() != configuracionRecibida.getVersionPuntuaciones()) {
                            descargarPuntuaciones();
                        }
                        if (configuracionLocal.getVersionMascotas() != configuracionRecibida.getVersionMascotas()) {
                            descargarMascotas();
                        }

                        // Stores the other configuration fields while leaving the versions as they
                        // are, so each data set's version changes only when its own download
                        // succeeds.
                        configuracionCentroBLL.updateNoVersions(configuracionRecibida);
                    }

                    // The session flag has just been written from this reply, so the credit is
                    // fetched only when the received configuration enables the cancellation
                    // policy.
                    if (DatosSesion.getPoliticaCancelacion(getApplicationContext())) {
                        descargarCartera();
                    }


                }


                setLoading(false, "configuracionesCentros");

            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "configuracionesCentros");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });
        executorService.execute(wsRestConfiguracionesCentrosGetListPaginas);
        setLoading(true, "configuracionesCentros");
    }

    /**
     * Downloads the centre's gallery images with the same insert, update and prune chain as
     * services. The base64 of every image whose URL is not the fixed asset path is fetched and
     * saved through an update task.
     */
    private void descargarImagenesCentros() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("centro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestImagenesCentrosGetListPaginas = new WSRestImagenesCentrosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestImagenesCentrosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {

                ModelAddMassiveThread modelAddMassiveThread = new ModelAddMassiveThread(new ImagenCentroBLL(getApplicationContext()), objetosRecibidos);

                modelAddMassiveThread.setOnModelAddMassiveSuccessListener(objetosCreados -> {

                    ArrayList<Object> objetosNoRegistrados = new ArrayList<>();

                    for (int i = 0; i < objetosRecibidos.size(); i++) {
                        ImagenCentro imagenCentro = (ImagenCentro) objetosRecibidos.get(i);
                        // The same fixed asset path used for service and product covers marks
                        // images that are not downloaded.
                        if (!imagenCentro.getUrl().equals("assets_v5.5.5/app/media/img//bg/bg-4.jpg")) {
                            ImageDownloadRunnable imageDownloadRunnable = new ImageDownloadRunnable(imagenCentro.getId(), imagenCentro.getUrl());
                            imageDownloadRunnable.setOnImageVelbefenListener(new OnImageVelbefenListener() {
                                @Override
                                public void onSuccess(int id, String base64) {
                                    imagenCentro.setBase64(base64);
                                    ModelUpdateThread modelUpdateThreadImagenCover = new ModelUpdateThread(new ImagenCentroBLL(getApplicationContext()), imagenCentro);
                                    modelUpdateThreadImagenCover.setOnModelUpdateSuccessListener(objetoActualizado -> {
                                    });

                                    executorService.execute(modelUpdateThreadImagenCover);
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });
                            executorService.execute(imageDownloadRunnable);

                        }

                        if (objetosCreados.get(i) != null) continue;

                        objetosNoRegistrados.add(objetosRecibidos.get(i));

                    }

                    ModelUpdateMassiveThread modelUpdateMassiveThread = new ModelUpdateMassiveThread(new ImagenCentroBLL(getApplicationContext()), objetosNoRegistrados);
                    modelUpdateMassiveThread.setOnModelUpdateMassiveSuccessListener(objetosActualizados -> {
                    });
                    executorService.execute(modelUpdateMassiveThread);

                    ModelGetListThread modelGetListThread = new ModelGetListThread(new ImagenCentroBLL(getApplicationContext()));
                    modelGetListThread.setOnModelGetListSuccessListener(objetos -> {

                        loop1:
                        for (Object pojo : objetos) {
                            ImagenCentro imagenLocal = (ImagenCentro) pojo;
                            for (Object obj : objetosRecibidos) {
                                ImagenCentro imagenRecibida = (ImagenCentro) obj;
                                if (imagenLocal.getId() == imagenRecibida.getId()) continue loop1;
                            }
                            imagenCentroBLL.delete(imagenLocal);
                        }
                    });
                    executorService.execute(modelGetListThread);

                    setLoading(false, "imagenesCentros");
                    configuracionCentroBLL.updateParam(configuracion, "versionImagenesCentros", configuracion.getVersionImagenesCentros());
                });
                executorService.execute(modelAddMassiveThread);


            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "imagenesCentros");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });

        executorService.execute(wsRestImagenesCentrosGetListPaginas);
        setLoading(true, "imagenesCentros");

    }

    /**
     * Downloads the links between services and professionals, filtered by the centre's id under
     * the "servicioUsuarioServicioCentro" key. It uses the add-then-prune steps of the category
     * downloads.
     */
    private void descargarServiciosUsuarios() {

        JSONObject filtro = new JSONObject();
        try {
            filtro.put("servicioUsuarioServicioCentro", Velbefen.CENTRO);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.wsRestServiciosUsuariosGetListPaginas = new WSRestServiciosUsuariosGetListPaginas(DatosSesion.getSession(getApplicationContext()), filtro);
        wsRestServiciosUsuariosGetListPaginas.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> objetosRecibidos) {
                for (Object obj : objetosRecibidos) {
                    ServicioUsuario servicioUsuario = (ServicioUsuario) obj;

                    servicioUsuarioBLL.add(servicioUsuario);

                }
                //Comprobar las eliminadas
                loop1:
                for (ServicioUsuario servicioUsuarioLocal : servicioUsuarioBLL.getList()) {
                    for (Object obj : objetosRecibidos) {
                        ServicioUsuario servicioUsuarioRecibido = (ServicioUsuario) obj;
                        if (servicioUsuarioLocal.getId() == servicioUsuarioRecibido.getId()) continue loop1;
                    }
                    servicioUsuarioBLL.delete(servicioUsuarioLocal);
                }

                setLoading(false, "serviciosUsuarios");
                configuracionCentroBLL.updateParam(configuracion, "versionServiciosUsuarios", configuracion.getVersionServiciosUsuarios());

            }

            @Override
            public void onSuccessRaw(int error, String jsonArrayAsString) {

            }

            @Override
            public void onError(int error, String message) {
                setLoading(false, "serviciosUsuarios");
                if (error == Excepcion.SESSION_NOT_STARTED) cerrarSesion();
            }
        });


        executorService.execute(wsRestServiciosUsuariosGetListPaginas);
        setLoading(true, "serviciosUsuarios");

    }

    /**
     * Forwards the booking permission to the bookings fragment and ignores the call when that
     * fragment is null.
     */
    public void setClientePuedeReservar(boolean clientePuedeReservar, Context context) {
        if (fReservas == null) {
            return;
        }
        fReservas.setClientePuedeReservar(clientePuedeReservar, context);
    }


    /**
     * Downloads the centre's schedule with no filter. The received schedule is passed to add and
     * then to update. The day rows are replaced wholesale: every stored day is deleted before the
     * received days are added.
     */
    public void descargarHorario() {


        wsRestHorariosGetHorarioCentro = new WSRestHorariosGetHorarioCentro(DatosSesion.getSession(getApplicationContext()));
        wsRestHorariosGetHorarioCentro.setOnHorarioListener(new OnHorarioListener() {
            @Override
            public void onSuccess(Horario horario, ArrayList<HorarioDia> horariosDia) {

                HorarioBLL hBLL = new HorarioBLL(getApplicationContext());
                hBLL.add(horario);

                hBLL.update(horario);

                //Procesar los horarios detallados
                HorarioDiaBLL hdBLL = new HorarioDiaBLL(getApplicationContext());
                for (HorarioDia hd : hdBLL.getList()) {
                    hdBLL.delete(hd);
                }
                for (HorarioDia hd : horariosDia) {
                    hdBLL.add(hd);
                }
                setLoading(false, "horario");
                configuracionCentroBLL.updateParam(configuracion, "versionHorarios", configuracion.getVersionHorarios());
            }

            // On failure only the marker is cleared. There is no session check, and the stored
            // version is left alone, so the next configuration check still sees a mismatch and
            // fetches again.
            @Override
            public void onError(String message) {
                setLoading(false, "horario");
            }
        });
        executorService.execute(wsRestHorariosGetHorarioCentro);
        setLoading(true, "horario");
    }

    /**
     * Fetches the user's credit and saves it in the session. No loading marker is used, and a
     * failure leaves the stored credit unchanged.
     */
    public void descargarCartera() {
        wsRestCarterasGet = new WSRestCarterasGet(DatosSesion.getSession(getApplicationContext()));
        wsRestCarterasGet.setOnCarteraListener(new OnCarteraListener() {
            @Override
            public void onSuccess(float credito) {

                DatosSesion.setCredito(getApplicationContext(), credito);
            }

            @Override
            public void onError(String message) {

            }
        });
        executorService.execute(wsRestCarterasGet);
    }

    /**
     * Ends the session and blanks the stored credentials. It then empties thirteen local stores
     * through fresh data-layer objects built on the application context, opens the start screen
     * and finishes this activity. Because the configuration store is emptied, the next launch
     * finds no local configuration and takes the first-sync path.
     */
    public void cerrarSesion() {
        DatosSesion.cerrarSesion(getApplicationContext());
        DatosSesion.guardarCredenciales(getApplicationContext(), "", "");

        Context context = this.getApplicationContext();
        ImagenCentroBLL imagenCentroBLL = new ImagenCentroBLL(context);
        ServicioUsuarioBLL servicioUsuarioBLL = new ServicioUsuarioBLL(context);
        CentroRedSocialBLL centroRedSocialBLL = new CentroRedSocialBLL(context);
        NotificacionBLL notificacionBLL = new NotificacionBLL(context);
        ServicioBLL servicioBLL = new ServicioBLL(context);
        DireccionBLL direccionBLL = new DireccionBLL(context);
        UsuarioBLL usuarioBLL = new UsuarioBLL(context);
        HorarioDiaBLL horarioDiaBLL = new HorarioDiaBLL(context);
        HorarioBLL horarioBLL = new HorarioBLL(context);
        ReservaBLL reservaBLL = new ReservaBLL(context);
        CentroBLL centroBLL = new CentroBLL(context);
        ConfiguracionCentroBLL configuracionCentroBLL = new ConfiguracionCentroBLL(context);
        MascotaBLL mascotaBLL = new MascotaBLL(context);

        imagenCentroBLL.deleteAll();
        servicioUsuarioBLL.deleteAll();
        centroRedSocialBLL.deleteAll();
        notificacionBLL.deleteAll();
        servicioBLL.deleteAll();
        direccionBLL.deleteAll();
        usuarioBLL.deleteAll();
        horarioDiaBLL.deleteAll();
        horarioBLL.deleteAll();
        reservaBLL.deleteAll();
        centroBLL.deleteAll();
        configuracionCentroBLL.deleteAll();
        mascotaBLL.deleteAll();


        final Intent intent = new Intent(getApplicationContext(), StartActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The bar stays visible while any marker remains. For example, adding "servicios" and
     * "productos" shows it, removing "servicios" keeps it, and removing "productos" hides it.
     * Removing a name that is not in the list changes nothing.
     */
    public void setLoading(boolean state, String resource) {
        if (state) {
            loadingResources.add(resource);
        } else {
            loadingResources.remove(resource);
        }
        if (pbLoading != null) {
            if (loadingResources.size() > 0) pbLoading.setVisibility(View.VISIBLE);
            else pbLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the pet list with an empty filter. The reply is handled by MascotaListener, which
     * clears the "mascota" marker and records the pets version.
     */
    private void descargarMascotas() {
        wsRestGetListMascotas = new WSRestGetListMascotas(DatosSesion.getSession(getApplicationContext()), new JSONObject());
        wsRestGetListMascotas.setOnWSGetListPaginasListener(new MascotaListener(this));
        executorService.execute(wsRestGetListMascotas);
        setLoading(true, "mascota");
    }


}
