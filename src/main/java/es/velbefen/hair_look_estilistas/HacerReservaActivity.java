/*
 * Runs a step-by-step booking wizard in a ViewPager whose pages MyViewPagerAdapter inflates from
 * the layouts list: address, professional, services, optional products, calendar day, hour, then a
 * summary. The Next and Back buttons (btnNext, btnSkip) drive every move, and item clicks and
 * in-page buttons also go through them. Next checks the choice made on the page being left, calls
 * setCurrentItem, and then loads what the next page needs, either from local BLL stores or from
 * web-service runnables run on executorService. The user's selections live in activity fields
 * shared by the pager adapter, the item listeners and the summary, and setIndexes uses the saved
 * index fields to restore highlights when a page is rebuilt. The summary ends in solicitarReserva,
 * which creates the reservation and stores it locally, or in pagar, which creates an order and
 * takes card payment through the TPVV library before the activity closes.
 */
package es.velbefen.hair_look_estilistas;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.redsys.tpvvinapplibrary.ErrorResponse;
import com.redsys.tpvvinapplibrary.IPaymentResult;
import com.redsys.tpvvinapplibrary.ResultResponse;
import com.redsys.tpvvinapplibrary.TPVV;
import com.redsys.tpvvinapplibrary.TPVVConfiguration;

import es.velbefen.hair_look_estilistas.adapters.AdapterReservaProducto;
import es.velbefen.hair_look_estilistas.adapters.DireccionesReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.HorasReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.MascotasReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.ProductosReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.ProfesionalesReservaAdapter;
import es.velbefen.hair_look_estilistas.adapters.ServiciosReservaAdapter;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.customviews.SpinnerAdapterCustomResumen;
import es.velbefen.hair_look_estilistas.interfaces.OnItemClickListener;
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
import es.velbefen.hair_look_estilistas.model.bll.ReservaBLL;
import es.velbefen.hair_look_estilistas.model.bll.ReservaProductoBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioBLL;
import es.velbefen.hair_look_estilistas.model.bll.ServicioUsuarioBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.CategoriaServicio;
import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;
import es.velbefen.hair_look_estilistas.model.pojo.Direccion;
import es.velbefen.hair_look_estilistas.model.pojo.Hora;
import es.velbefen.hair_look_estilistas.model.pojo.ListaEspera;
import es.velbefen.hair_look_estilistas.model.pojo.Mascota;
import es.velbefen.hair_look_estilistas.model.pojo.POJO;
import es.velbefen.hair_look_estilistas.model.pojo.Pedido;
import es.velbefen.hair_look_estilistas.model.pojo.Producto;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Servicio;
import es.velbefen.hair_look_estilistas.model.pojo.ServicioUsuario;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.listasEsperas.WSRestListaEsperaCreate;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnListaEsperaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnPedidoListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnReservaListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSGetListPaginasListener;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;
import es.velbefen.hair_look_estilistas.webservice.pedidos.WSRestPedidosAdd;
import es.velbefen.hair_look_estilistas.webservice.reservas.WSRestReservasCreate;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetDiasDisponibles;
import es.velbefen.hair_look_estilistas.webservice.usuarios.WSRestUsuariosGetHorasDisponibles;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The lifecycle works in three parts: onCreate builds the page list, the button listeners and the
 * automatic skips; instantiateItem finds each page's views lazily as the pager builds them;
 * onDestroy shuts down the request pool. Most fields are view references that a page build
 * overwrites, so their values depend on which page was built last.
 */
public class HacerReservaActivity extends AppCompatActivity {

    /**
     * Each of these is the position of the chosen item in its list's adapter, with -1 meaning
     * nothing is chosen. setIndexes hands them back to the adapters when a page is shown again, so
     * an earlier choice stays highlighted.
     */
    private int indexDireccion = -1;
    private int indexProfesionales = -1;
    private int indexMascotas = -1;
    private int indexHora = -1;
    /**
     * After any hour click, at most one of these three is 0 or more, because each hour listener
     * sets the other two back to -1. That lets one hour stay highlighted across the three grids.
     */
    private int indexHoraManana = -1;
    private int indexHoraTarde = -1;
    private int indexHoraNoche = -1;
    /**
     * Holds an index into the RECORDATORIOS_SEGUNDOS table. The spinner's entry 0 is the empty
     * option, so spinner position p is stored as p - 1. The default -1 makes pagar and
     * solicitarReserva send 0 reminder seconds.
     */
    private int recordatorioSeleccionado = -1;

    /**
     * These are the three alternative panels of the hours page. Each hours callback branch shows
     * one of them and hides the other two: the hour grids, the error panel or the empty panel.
     */
    private ScrollView llHorasReservaCorrecto;
    private RelativeLayout llHorasReservaError;
    private ScrollView llHorasReservaVacia;
    private Button btHorasReservaErrorVolver;
    private Button btHorasReservaVaciaVolver;
    private Button btHorasReservaVaciaVolver2;

    /**
     * This wait-list panel and its alternative are switched in initRecyclerViewsHoras according to
     * the session's getListaEspera flag.
     */
    private LinearLayout llListaEspera;
    private LinearLayout llNoListaEspera;

    /**
     * These progress buttons also work as re-entry guards. For example, apuntarseLista returns at
     * once while btApuntarse is loading.
     */
    private ProgressButton btApuntarse;
    private ProgressButton btConfirmar;
    private ProgressButton btPagar;

    /**
     * The calendar of the day page. btnNext sets it to null after filling the summary, so the next
     * page build that contains a calendar looks it up and wires it again.
     */
    private MaterialCalendarView cvCalendario;
    private TextView tvAvisoPolitica;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    private Button btnSkip;
    private Button btnNext;
    /**
     * Holds one bullet TextView per page. addBottomDots builds a new array on every page change.
     */
    private TextView[] dots;
    /**
     * Ordered layout ids of the wizard pages. The products page shifts every later page by one
     * position, so code locates pages by comparing layout ids.
     */
    private ArrayList<Integer> layouts;
    private LinearLayout dotsLayout;
    private MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Chosen address. It is set by a click, by the single-address shortcut in onCreate, or by
     * instantiateItem when only one address exists.
     */
    private Direccion direccionSeleccionada;
    private ArrayList<Direccion> direcciones;

    /**
     * Chosen professional. After the hours request it may be replaced by the professional that the
     * request reports back.
     */
    private Usuario profesionalSeleccionado;
    private ArrayList<Usuario> profesionales;

    private Mascota mascotaSelecionada;
    private ArrayList<Mascota> mascotas;

    /**
     * servicios is the list shown on the services page. After the professional page it is filtered
     * to that professional's services. serviciosSeleccionados and indexesServicios are read back
     * from serviciosAdapter after each click or quantity change.
     */
    private ArrayList<Servicio> servicios;
    private ArrayList<CategoriaServicio> categoriasServicios;
    private ArrayList<Servicio> serviciosSeleccionados;
    private ArrayList<Integer> indexesServicios;

    /**
     * Products come from the local store only when vendeProductos is true. Otherwise the products
     * page is never added.
     */
    private ArrayList<Producto> productos;
    private ArrayList<CategoriaProducto> categoriasProductos;
    /**
     * listenerProductos keeps productosSeleccionados and indexesProductos free of duplicates and
     * in step with each other. rProductosSeleccionados wraps each selected product as a
     * reservation line and is the list sent to the server.
     */
    private ArrayList<Producto> productosSeleccionados;
    private ArrayList<ReservaProducto> rProductosSeleccionados;
    private ArrayList<Integer> indexesProductos;
    private AdapterReservaProducto adapterReservaProducto;

    /**
     * Service to preselect, built only from the id in the launch intent. Only its id is compared
     * against the loaded services.
     */
    private Servicio servicioDefault;

    /**
     * Free hours of selectedDate, split into the morning, afternoon and evening grids. The lists
     * are reused and are cleared by each new hours reply.
     */
    private Hora horaSeleccionada;
    private ArrayList<Hora> horasManana;
    private ArrayList<Hora> horasTarde;
    private ArrayList<Hora> horasNoche;
    private ArrayList<Hora> horasMediodia;

    /**
     * selectedDate uses the yyyy-MM-dd form and goes into requests. selectedDateNormalized uses
     * dd-MM-yyyy and is shown in the summary.
     */
    private String selectedDate;
    private String selectedDateNormalized;

    private ServiciosReservaAdapter serviciosAdapter;
    private ProductosReservaAdapter productosAdapter;
    private ProfesionalesReservaAdapter profesionalesAdapter;
    private MascotasReservaAdapter mascotasAdapter;
    private DireccionesReservaAdapter direccionesAdapter;
    private HorasReservaAdapter horasAdapterManana;
    private HorasReservaAdapter horasAdapterTarde;
    private HorasReservaAdapter horasAdapterNoche;
    private HorasReservaAdapter horasAdapterMediodia;

    private MascotaBLL mascotaBLL;
    private UsuarioBLL usuarioBLL;
    private ServicioBLL servicioBLL;
    private ServicioUsuarioBLL servicioUsuarioBLL;
    private CategoriaServicioBLL categoriaServicioBLL;
    private DireccionBLL direccionBLL;
    private ProductoBLL productoBLL;
    private CategoriaProductoBLL categoriaProductoBLL;

    private GridLayoutManager glmServicios;
    private GridLayoutManager glmProductos;
    private GridLayoutManager glmProfesionales;
    private GridLayoutManager glmDirecciones;
    private GridLayoutManager glmMascotas;
    private GridLayoutManager glmHorasManana;
    private GridLayoutManager glmHorasTarde;
    private GridLayoutManager glmHorasNoche;

    private TextView tvTitleHorasManana;
    private TextView tvTitleHorasTarde;
    private TextView tvTitleHorasNoche;

    /**
     * pagar and solicitarReserva set this flag, and each of their callbacks clears it. Because
     * both share it, neither request can start while the other is pending.
     */
    private boolean loadingDebug = false;

    /**
     * While a comprobarNulos flag is false, every "field == null || !flag" guard passes, so views,
     * grid managers and adapters are looked up or rebuilt each time the guard is reached. With
     * forzarSetAdapter true, instantiateItem attaches every adapter to whichever lists it has
     * found.
     */
    private boolean comprobarNulosRecyclerView = false;
    private boolean comprobarNulosGridLayout = false;
    private boolean comprobarNulosAdapters = false;
    private boolean forzarSetAdapter = true;
    private boolean comprobarNulosResumen = false;

    /**
     * Set when onCreate skips a page that offers only one choice. btnSkip checks them so that Back
     * closes the activity instead of returning to a page the user never saw.
     */
    private boolean direccionUnica = false;
    private boolean profesionalUnico = false;
    private boolean mascotaUnica = false;

    //Variable para comprobar si el centro vende productos.
    private boolean vendeProductos = false;

    /**
     * These recycler views are found by instantiateItem or the init methods. A field can hold null
     * or a view that the pager has already removed.
     */
    private RecyclerView rvDirecciones;
    private RecyclerView rvMascotas;
    private RecyclerView rvProfesionales;
    private RecyclerView rvServicios;
    private RecyclerView rvProductos;
    private RecyclerView rvHorasManana;
    private RecyclerView rvHorasTarde;
    private RecyclerView rvHorasNoche;

    /**
     * These in-page buttons forward to btnNext or btnSkip, so the same checks and data loading
     * apply as with the bottom buttons.
     */
    private ProgressButton btServiciosSiguiente;
    private Button tvMas;
    private Button tvMenos;
    private Button btServiciosVolver;

    private ProgressButton btProductosSiguiente;
    private Button btProductosOmitir;
    private Button btProductosVolver;
    private ListView lvProductosSeleccionados;

    private RelativeLayout llServiciosVacios;
    private RelativeLayout llProductosVacios;

    /**
     * The session-closing dialog. Its button handler dismisses it through this field.
     */
    private AlertDialog dialog;
    private AlertDialog dialogObteniendoHoras;

    /**
     * These fields keep the most recent request objects. The hours callback reads
     * wsRestUsuariosGetHorasDisponibles back through its field to get the professional the request
     * reports.
     */
    private WSRestUsuariosGetDiasDisponibles wsRestUsuariosGetDiasDisponibles;
    private WSRestUsuariosGetHorasDisponibles wsRestUsuariosGetHorasDisponibles;
    private WSRestReservasCreate wsRestReservasCreate;
    private WSRestListaEsperaCreate wsRestListaEsperaCreate;

    /**
     * Every web-service call in this activity is a Runnable run on this pool.
     */
    private ExecutorService executorService;

    private TextView tvProfesionalSeleccionado;
    private TextView tvProfesionalSeleccionadoTitulo;
    private TextView tvServiciosSeleccionados;
    private TextView tvProductosSeleccionados;
    private TextView tvProductosSeleccionadosTitulo;
    private TextView tvHoraSeleccionada;
    private Spinner sRecordatorioSeleccionado;

    /**
     * {@link androidx.fragment.app.FragmentPagerAdapter} derivative, which
     * will keep every loaded fragment in memory. If this becomes too memory
     * intensive, it may be best to switch to a
     * {@link androidx.fragment.app.FragmentStatePagerAdapter}.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Order matters here: the page list must exist before the adapter and dots, and btnNext's
     * listener must exist before the automatic performClick calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hacer_reserva);

        // Any extras at all create servicioDefault. Bundle.getInt returns 0 when the key is
        // missing, so the id is then 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int servicioId = extras.getInt("servicioDefault");
            servicioDefault = new Servicio();
            servicioDefault.setId(servicioId);
        }

        // Ten threads, so the days, hours and booking requests can run at the same time.
        executorService = Executors.newFixedThreadPool(10);

        //make fullscreen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_hacer_reserva);

        // Set up the ViewPager
        mViewPager = findViewById(R.id.container);
        // A ViewPager in fake-drag mode ignores the user's swipe gestures, so pages change only
        // through setCurrentItem from the two buttons.
        mViewPager.beginFakeDrag();

        dotsLayout = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);

        // The last configuration row decides vendeProductos. An empty list leaves it false.
        ArrayList<ConfiguracionCentro> listConf = new ConfiguracionCentroBLL(getApplicationContext()).getList();
        for (ConfiguracionCentro cc : listConf) {
            vendeProductos = cc.getVendeProductos();
        }

        // Builds six pages, or seven when products are sold, in which case the products page sits
        // between the services page and the calendar.
        layouts = new ArrayList<>();
        layouts.add(R.layout.hacer_reserva_slide_1);
        layouts.add(R.layout.hacer_reserva_slide_2);
        layouts.add(R.layout.hacer_reserva_slide_3);
        if (vendeProductos) {
            layouts.add(R.layout.hacer_reserva_slide_3_productos);
        }
        layouts.add(R.layout.hacer_reserva_slide_4);
        layouts.add(R.layout.hacer_reserva_slide_5);
        layouts.add(R.layout.hacer_reserva_slide_6);

        // adding bottom dots
        addBottomDots(0);

        // The adapter is set after layouts is complete, because getCount and instantiateItem read
        // it.
        myViewPagerAdapter = new MyViewPagerAdapter();
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Back: current is the target page, one before the one shown. On the first page it is -1,
        // which reaches the final else and closes the activity.
        btnSkip.setOnClickListener(view -> {
            int current = getItem(-1);
            // Returning to the calendar page requests this month's available days again, because
            // the services may have changed since they were last painted.
            if (current >= 0 && layouts.get(current) == R.layout.hacer_reserva_slide_4) {
                pintarDiasDisponibles(CalendarDay.today().getYear(), CalendarDay.today().getMonth());
            }

            // On page 1 with a single address, page 0 was skipped automatically, so going back
            // closes the activity instead of showing that page.
            if (getItem(0) == 1 && direccionUnica) {
                finish();
                return;
            }
            // The same rule applies on page 2 when the professional was chosen automatically or
            // when the session's getSeleccionProfesional flag is off.
            if (getItem(0) == 2 && (profesionalUnico || !DatosSesion.getSeleccionProfesional(this))) {
                finish();
                return;
            }

            if (current >= 0) {
                // Pushes the saved selection highlights into the target page's adapter before the
                // page is shown. The mediodia index is passed as -1.
                setIndexes(current, indexDireccion, indexProfesionales, indexMascotas, indexesServicios, indexesProductos, indexHoraManana, -1, indexHoraTarde, indexHoraNoche);
                mViewPager.setCurrentItem(current);
            } else {
                finish();
            }
        });

        // Next: current is the page to move to, and previous is the page being left. For example,
        // on page 2 of 7, current = 3 and previous = 2, so previous_layout tells which choice the
        // user just made.
        btnNext.setOnClickListener(view -> {
            int current = getItem(1);
            int previous = current - 1;
            int index_layout_servicios = -1;
            int index_layout_productos = -1;
            // On the last page there is no following layout
            int current_layout = (current < layouts.size()) ? layouts.get(current) : -1;
            // Cannot go out of range, because previous is always the page shown, which is 0 or
            // more.
            int previous_layout = layouts.get(previous);

            // Finds the positions of the services and products pages. index_layout_productos stays
            // -1 when no products page exists.
            for (int i = 0; i < layouts.size(); i++) {
                if (layouts.get(i) == R.layout.hacer_reserva_slide_3) {
                    index_layout_servicios = i;
                }
                if (layouts.get(i) == R.layout.hacer_reserva_slide_3_productos) {
                    index_layout_productos = i;
                }
            }

            // Two pages past the services page, the pager has destroyed that page's view. Clearing
            // rvServicios makes initRecyclerViewServicios look up the new view when the page is
            // rebuilt.
            if (current > index_layout_servicios + 1) {
                rvServicios = null;
            }
            // Leaving the professional page drops the service list and any service choice, because
            // the services on offer depend on the professional. The block further down reloads
            // them.
            if (previous_layout == R.layout.hacer_reserva_slide_2) {
                servicios = null;
                categoriasServicios = null;

                serviciosSeleccionados = null;
                indexesServicios = null;
            }
            if (previous_layout == R.layout.hacer_reserva_mascota) {
                mascotas = null;
            }

            // Same for products: the page's views are looked up again once it is out of the pager
            if (current > index_layout_productos + 1) {
                rvProductos = null;
            }

            // Entering the calendar page requests the current month's days that have room for the
            // chosen professional and services.
            if (current_layout == R.layout.hacer_reserva_slide_4) {
                pintarDiasDisponibles(CalendarDay.today().getYear(), CalendarDay.today().getMonth());
            }

            // This chain checks only the page being left. A missing choice shows a toast and
            // returns before the pager moves or any data loads, so later pages never see a null
            // choice from an earlier page.
            if (
                previous_layout == R.layout.hacer_reserva_slide_1 &&
                        direccionSeleccionada == null
            ) {
                Toast.makeText(getApplicationContext(), ("Tienes que seleccionar la direcci\u00f3n"), Toast.LENGTH_SHORT).show();
                return;
            } else if (
                    previous_layout == R.layout.hacer_reserva_slide_2 &&
                            profesionalSeleccionado == null
            ) {
                Toast.makeText(getApplicationContext(), ("Tienes que seleccionar el profesional"), Toast.LENGTH_SHORT).show();
                return;
            } else if (
                    previous_layout == R.layout.hacer_reserva_mascota &&
                            mascotaSelecionada == null
            ) {
                Toast.makeText(getApplicationContext(), ("Tienes que seleccionar la mascota"), Toast.LENGTH_SHORT).show();
                return;
            } else if (
                    previous_layout == R.layout.hacer_reserva_slide_3 &&
                            (serviciosSeleccionados == null || serviciosSeleccionados.size() == 0)
            ) {
                Toast.makeText(getApplicationContext(), ("Tienes que seleccionar alg\u00fan servicio"), Toast.LENGTH_SHORT).show();
                return;
            } else if (
                    previous_layout == R.layout.hacer_reserva_slide_4 &&
                    selectedDate == null
            ) {
                Toast.makeText(getApplicationContext(), ("Tienes que seleccionar una fecha"), Toast.LENGTH_SHORT).show();
                return;
            } else if (
                    previous_layout == R.layout.hacer_reserva_slide_5 &&
                    horaSeleccionada == null
            ) {
                Toast.makeText(getApplicationContext(), ("Tienes que seleccionar una hora"), Toast.LENGTH_SHORT).show();
                return;
            }

            // On the last page Next sends the reservation instead of moving, through the payment
            // when the summary shows btPagar, as its own buttons do.
            if (current < layouts.size()) {
                // The highlights are restored before the move, while the target page's adapter
                // still holds the saved indexes.
                setIndexes(current, indexDireccion, indexProfesionales, indexMascotas, indexesServicios, indexesProductos, indexHoraManana, -1, indexHoraTarde, indexHoraNoche);
                mViewPager.setCurrentItem(current);
            } else if (btPagar != null && btPagar.getVisibility() == View.VISIBLE) {
                pagar();
            } else {
                solicitarReserva();
            }

            //Resumen de la reserva
            if (previous_layout == R.layout.hacer_reserva_slide_5) {
                // The summary is filled after leaving the hours page. Its views exist only if the
                // pager already built the summary as the neighbour of the hours page, hence the
                // null checks.
                String nombreProfesional = "";
                if (profesionalSeleccionado != null) {
                    nombreProfesional = profesionalSeleccionado.getNombre() + " " + profesionalSeleccionado.getApellidos();
                }
                if (tvProfesionalSeleccionado != null) tvProfesionalSeleccionado.setText(nombreProfesional);

                String textoServicios = "";
                int indexServicio = -1;
                // Lists the chosen services one per line, each name capitalised by
                // Utils.capitizeString.
                for (Servicio s : serviciosSeleccionados) {
                    indexServicio++;
                    if (indexServicio > 0) textoServicios += System.lineSeparator();
                    textoServicios += Utils.capitizeString(s.getNombre());
                }
                if (tvServiciosSeleccionados != null) tvServiciosSeleccionados.setText(textoServicios);

                if (vendeProductos) {
                    if (productosSeleccionados != null) {
                        String textoProductos = "";
                        int indexProductos = -1;
                        for (Producto p : productosSeleccionados) {
                            indexProductos++;
                            if (indexProductos > 0) textoProductos += System.getProperty("line.separator");
                            textoProductos += Utils.capitizeString(p.getNombre());
                        }
                        if (tvProductosSeleccionados != null) tvProductosSeleccionados.setText(textoProductos);

                        // The product-lines adapter is created once and afterwards only gets the
                        // new list, so the summary list keeps a single adapter.
                        if (lvProductosSeleccionados != null) {
                            if (adapterReservaProducto == null) {
                                adapterReservaProducto = new AdapterReservaProducto(getApplicationContext(), rProductosSeleccionados);
                            } else {
                                adapterReservaProducto.setReservasProductos(rProductosSeleccionados);
                            }

                            lvProductosSeleccionados.setAdapter(adapterReservaProducto);
                            setListHeight();
                        }
                    } else {
                        tvProductosSeleccionadosTitulo.setVisibility(View.GONE);
                        tvProductosSeleccionados.setVisibility(View.GONE);
                    }
                }

                String textoHora = (horaSeleccionada != null ? horaSeleccionada.getHora() : "");
                if (tvHoraSeleccionada != null) tvHoraSeleccionada.setText(selectedDateNormalized + " " + textoHora);

                // Lets instantiateItem find and wire the calendar again, for example after the
                // user goes back from the summary to change the day.
                cvCalendario = null;

                // With a cancellation policy, part of the price is paid up front. importe is that
                // share minus the user's credit, floored at 0, and importeReal is the share
                // without credit.
                if (DatosSesion.getPoliticaCancelacion(getApplicationContext())) {
                    float importe = calcularImporte(true);
                    if (importe > 0) {
                        int segundosCancelacionMax = DatosSesion.getPoliticaCancelacionTiempoMaximo(getApplicationContext());
                        // Converts seconds to whole hours by integer division: 86400 gives 24, and
                        // 5400 gives 1.
                        int horasCancelacionMax = segundosCancelacionMax / 3600;
                        tvAvisoPolitica.setText("* Recuerda que si cancelas con menos de " + horasCancelacionMax + "h de antelación se perderá la cantidad abonada.");
                        tvAvisoPolitica.setVisibility(View.VISIBLE);
                        btPagar.setText("Pagar " + String.format("%.2f", importe) + "€");
                    } else {
                        tvAvisoPolitica.setVisibility(View.GONE);
                    }

                    // If credit covers the whole deposit (importe is 0 but importeReal is above
                    // 0), the pay button stays, labelled Confirmar, and goes through pagar. If no
                    // deposit is due at all, the plain confirm button is shown instead.
                    float importeReal = calcularImporte(false);
                    if (importeReal > 0) {
                        if (importe == 0) {
                            btPagar.setText("Confirmar");
                        } else {
                            btPagar.setText("Pagar " + String.format("%.2f", importe) + "€");
                        }
                        btPagar.setVisibility(View.VISIBLE);
                        btConfirmar.setVisibility(View.GONE);
                    } else {
                        btPagar.setVisibility(View.GONE);
                        btConfirmar.setVisibility(View.VISIBLE);
                    }
                }
            }

            /* Si pasamos del paso 2 de seleccionar el profesional al 3 de seleccionar el servicio */
            if (previous_layout == R.layout.hacer_reserva_slide_2 && (serviciosSeleccionados == null || serviciosSeleccionados.size() == 0)) {
                // Each helper is created only if it is still null, because this block may run from
                // onCreate's performClick before instantiateItem has built them.
                if (servicioUsuarioBLL == null) servicioUsuarioBLL = new ServicioUsuarioBLL(getApplicationContext());
                if (servicioBLL == null) servicioBLL = new ServicioBLL(getApplicationContext());
                if (categoriaServicioBLL == null) categoriaServicioBLL = new CategoriaServicioBLL(getApplicationContext());

                // Keeps only services linked to the chosen professional. For example, with
                // services A, B, C and link rows (A, p1) and (C, p2), choosing p1 leaves only A.
                ArrayList<ServicioUsuario> serviciosUsuario = servicioUsuarioBLL.getList();
                servicios = servicioBLL.getList();
                categoriasServicios = categoriaServicioBLL.getList();

                ArrayList<Servicio> deleteServicios = new ArrayList<>();
                // Removals are collected first and applied afterwards, because removing from
                // servicios while looping over it would throw a ConcurrentModificationException.
                for (Servicio s : servicios) {
                    boolean encontrado = false;
                    for (ServicioUsuario su : serviciosUsuario) {
                        if (su.getServicio().getId() == s.getId() && su.getUsuario().getId() == profesionalSeleccionado.getId()) {
                            encontrado = true;
                            break;
                        }
                    }

                    if (!encontrado) {
                        deleteServicios.add(s);
                    }
                }

                for (Servicio s : deleteServicios) {
                    servicios.remove(s);
                }

                // While comprobarNulosGridLayout is false, a new grid manager is built every time.
                // It gets one column for a single service or when OCULTAR_IMAGENES_SERVICIOS is
                // set, and two otherwise.
                if (glmServicios == null || !comprobarNulosGridLayout) {
                    int spanServicios = (servicios != null && servicios.size() == 1 ? 1 : 2);
                    if (Velbefen.OCULTAR_IMAGENES_SERVICIOS) {
                        spanServicios = 1;
                    }

                    glmServicios = new GridLayoutManager(this, spanServicios);
                    setServicioSpan(glmServicios, spanServicios);
                }

                // Applied again without a condition, so a manager that was reused also gets the
                // column count for the newly filtered list.
                int spanServicios = (servicios.size() == 1 ? 1 : 2);
                if (Velbefen.OCULTAR_IMAGENES_SERVICIOS) {
                    spanServicios = 1;
                }
                glmServicios.setSpanCount(spanServicios);
                setServicioSpan(glmServicios, spanServicios);

                // A new adapter receives the saved indexes. Leaving the professional page has just
                // set them to null, so nothing starts selected.
                if (serviciosAdapter == null || !comprobarNulosAdapters) {
                    serviciosAdapter = new ServiciosReservaAdapter(this, servicios, categoriasServicios, myViewPagerAdapter.listenerServicios);
                    serviciosAdapter.setIndexesSelected(indexesServicios);
                }
                serviciosAdapter.setServicios(servicios);
                // rvServicios is set only once the services page view has been found. Otherwise
                // instantiateItem attaches the adapter when it builds that page.
                if (rvServicios != null) {
                    rvServicios.setAdapter(serviciosAdapter);
                }
                serviciosAdapter.notifyDataSetChanged();

                // Shows the empty-services message when the chosen professional offers nothing.
                if (llServiciosVacios != null) {
                    if (servicios.size() == 0) {
                        llServiciosVacios.setVisibility(View.VISIBLE);
                    } else {
                        llServiciosVacios.setVisibility(View.INVISIBLE);
                    }
                }
            }

            /* Si pasamos del paso 3 de seleccionar el servicio al 4 de seleccionar el producto */
            if (previous_layout == R.layout.hacer_reserva_slide_3 && (productosSeleccionados == null || productosSeleccionados.size() == 0)) {
                // Products are reloaded whenever the services page is left with no product chosen
                // yet.
                if (productoBLL == null) productoBLL = new ProductoBLL(getApplicationContext());
                if (categoriaProductoBLL == null) categoriaProductoBLL = new CategoriaProductoBLL(getApplicationContext());

                productos = productoBLL.getList();
                categoriasProductos = categoriaProductoBLL.getList();

                // Uses one column for exactly one product and two otherwise. A null list also
                // gives two.
                int spanProductos = (productos != null && productos.size() == 1 ? 1 : 2);

                if (glmProductos == null || !comprobarNulosGridLayout) {
                    glmProductos = new GridLayoutManager(this, spanProductos);
                    setProductoSpan(glmProductos, spanProductos);
                }

                glmProductos.setSpanCount(spanProductos);
                setProductoSpan(glmProductos, spanProductos);

                // Both branches apply the saved product indexes, so a rebuilt or reused adapter
                // shows the earlier choice.
                if (productosAdapter == null || !comprobarNulosAdapters) {
                    productosAdapter = new ProductosReservaAdapter(this, productos, categoriasProductos, myViewPagerAdapter.listenerProductos);
                    productosAdapter.setIndexesSelected(indexesProductos);
                } else {
                    productosAdapter.setIndexesSelected(indexesProductos);
                }

                productosAdapter.setProductos(productos);
                if (rvProductos != null) {
                    rvProductos.setAdapter(productosAdapter);
                }
                productosAdapter.notifyDataSetChanged();

                if (llProductosVacios != null) {
                    if (productos.size() == 0) {
                        llProductosVacios.setVisibility(View.VISIBLE);
                    } else {
                        llProductosVacios.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // Leaving the calendar page fetches the free hours of selectedDate. The modal dialog
            // stays up until a callback dismisses it.
            if (previous_layout == R.layout.hacer_reserva_slide_4) {
                //Se obtienen las horas disponibles
                dialogObteniendoHoras.show();


                // When the session does not let the user pick a professional, null is sent
                // instead, and onSuccess adopts any professional the request reports through
                // getProfesionalObtenido.
                if (!DatosSesion.getSeleccionProfesional(this)) {
                    wsRestUsuariosGetHorasDisponibles = new WSRestUsuariosGetHorasDisponibles(DatosSesion.getSession(getApplicationContext()), direccionSeleccionada, null, serviciosSeleccionados, selectedDate);
                } else {
                    wsRestUsuariosGetHorasDisponibles = new WSRestUsuariosGetHorasDisponibles(DatosSesion.getSession(getApplicationContext()), direccionSeleccionada, profesionalSeleccionado, serviciosSeleccionados, selectedDate);
                }

                wsRestUsuariosGetHorasDisponibles.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
                    @Override
                    public void onSuccess(ArrayList<Object> list) {
                        // Clears the old buckets, because the hour adapters hold these same lists
                        // and would otherwise show the previous date's hours.
                        horasManana.clear();
                        horasTarde.clear();
                        horasNoche.clear();
                        // The untyped reply list is cast to hours through a wildcard list, so the
                        // element type is not checked at this point.
                        ArrayList<Hora> horas = (ArrayList<Hora>) (ArrayList<?>) list;

                        // Matches by id against the loaded professionals, so
                        // profesionalSeleccionado becomes the same object the professional adapter
                        // shows.
                        if (wsRestUsuariosGetHorasDisponibles.getProfesionalObtenido() != null) {
                            for (Usuario u : profesionales) {
                                if (u.getId() == wsRestUsuariosGetHorasDisponibles.getProfesionalObtenido().getId()) {
                                    profesionalSeleccionado = u;
                                }
                            }
                        }

                        boolean hayHorasManana = false;
                        boolean hayHorasTarde = false;
                        boolean hayHorasNoche = false;

                        // Hours are compared as strings, which orders zero-padded HH:mm text
                        // correctly. The evening test runs first, then the afternoon, then the
                        // morning, so each hour lands in at most one bucket: "09:30" goes to
                        // morning, "12:00" to afternoon and "19:15" to evening.
                        for (Hora h : horas) {
                            boolean esManana = h.getHora().compareTo("00:00") == 0 || h.getHora().compareTo("00:00") > 0;
                            boolean esTarde = h.getHora().compareTo("12:00") == 0 || h.getHora().compareTo("12:00") > 0;
                            boolean esNoche = h.getHora().compareTo("19:00") == 0 || h.getHora().compareTo("19:00") > 0;

                            if (esNoche) {
                                hayHorasNoche = true;
                                horasNoche.add(h);
                            } else if (esTarde) {
                                hayHorasTarde = true;
                                horasTarde.add(h);
                            } else if (esManana) {
                                hayHorasManana = true;
                                horasManana.add(h);
                            }
                        }

                        // Section titles are hidden with INVISIBLE, so they keep their space in
                        // the layout.
                        if (hayHorasManana) tvTitleHorasManana.setVisibility(View.VISIBLE);
                        else tvTitleHorasManana.setVisibility(View.INVISIBLE);

                        if (hayHorasTarde) tvTitleHorasTarde.setVisibility(View.VISIBLE);
                        else tvTitleHorasTarde.setVisibility(View.INVISIBLE);

                        if (hayHorasNoche) tvTitleHorasNoche.setVisibility(View.VISIBLE);
                        else tvTitleHorasNoche.setVisibility(View.INVISIBLE);

                        horasAdapterManana.setHoras(horasManana);
                        horasAdapterTarde.setHoras(horasTarde);
                        horasAdapterNoche.setHoras(horasNoche);
                        if (rvHorasManana != null) rvHorasManana.setAdapter(horasAdapterManana);
                        if (rvHorasTarde != null) rvHorasTarde.setAdapter(horasAdapterTarde);
                        if (rvHorasNoche != null) rvHorasNoche.setAdapter(horasAdapterNoche);
                        horasAdapterManana.notifyDataSetChanged();
                        horasAdapterTarde.notifyDataSetChanged();
                        horasAdapterNoche.notifyDataSetChanged();

                        // The dialog is dismissed before the panels switch, on success here and in
                        // onError.
                        dialogObteniendoHoras.dismiss();

                        // Switches on the size of the raw reply, which equals the total across the
                        // three buckets only when every hour was placed in one.
                        if (list.size() == 0) {
                            llHorasReservaCorrecto.setVisibility(View.INVISIBLE);
                            llHorasReservaError.setVisibility(View.INVISIBLE);
                            llHorasReservaVacia.setVisibility(View.VISIBLE);
                        } else {
                            llHorasReservaCorrecto.setVisibility(View.VISIBLE);
                            llHorasReservaError.setVisibility(View.INVISIBLE);
                            llHorasReservaVacia.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(int codigo, String mensaje) {
                        dialogObteniendoHoras.dismiss();
                        // The error panel replaces the hours of the previous date
                        llHorasReservaCorrecto.setVisibility(View.INVISIBLE);
                        llHorasReservaError.setVisibility(View.VISIBLE);
                        llHorasReservaVacia.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSuccessRaw(int codigo, String mensaje) {
                        // Only code 402 switches to the error panel here. Other raw codes change
                        // nothing in this callback.
                        if (codigo == 402) {
                            llHorasReservaCorrecto.setVisibility(View.INVISIBLE);
                            llHorasReservaError.setVisibility(View.VISIBLE);
                            llHorasReservaVacia.setVisibility(View.INVISIBLE);
                        }
                    }
                });

                // Runs on the pool. The panels and grids above are updated from the listener
                // callbacks when the reply arrives.
                executorService.execute(wsRestUsuariosGetHorasDisponibles);
            }

            // Leaving the hours page rebuilds the product lines sent with the booking: one
            // ReservaProducto of quantity 1 per selected product, so two products give two lines
            // of 1 each.
            if (previous_layout == R.layout.hacer_reserva_slide_5 && vendeProductos) {
                if (rProductosSeleccionados == null) rProductosSeleccionados = new ArrayList<>();
                rProductosSeleccionados.clear();

                if (productosSeleccionados != null) {
                    for (Producto p : productosSeleccionados) {
                        ReservaProducto rProducto = new ReservaProducto();
                        rProducto.setProducto(p);
                        rProducto.setCantidad(1);
                        rProductosSeleccionados.add(rProducto);
                    }
                }
            }

        });

        // These auto-selections must run after btnNext's listener is registered, because
        // performClick invokes it synchronously. Each single-choice list advances one page with
        // its only item preselected, only while its own page is the one shown.
        direccionBLL = new DireccionBLL(getApplicationContext());
        ArrayList<Direccion> ds = direccionBLL.getList();
        // A single address is selected and skipped. direccionUnica later makes Back close the
        // activity from page 1.
        if (ds.size() == 1) {
            direccionUnica = true;
            direccionSeleccionada = ds.get(0);
            btnNext.performClick();
        }

        usuarioBLL = new UsuarioBLL(getApplicationContext());
        ArrayList<Usuario> us = usuarioBLL.getList();
        if (us.size() == 1 && layouts.get(getItem(0)) == R.layout.hacer_reserva_slide_2) {
            profesionalUnico = true;
            profesionalSeleccionado = us.get(0);
            btnNext.performClick();
        }

        mascotaBLL = new MascotaBLL(getApplicationContext());
        ArrayList<Mascota> ms = mascotaBLL.getList();
        if (ms.size() == 1 && layouts.get(getItem(0)) == R.layout.hacer_reserva_mascota) {
            mascotaUnica = true;
            mascotaSelecionada = ms.get(0);
            btnNext.performClick();
        }

        /* Comprobamos si hay que seleccionar un servicio de forma predeterminada */
        if (servicioDefault != null && direccionSeleccionada != null && profesionalSeleccionado != null) {
            // The position is the service's own row in the adapter's flat list. This needs
            // servicios and serviciosAdapter to be already filled, which the auto-advances above
            // do when an address and a professional were selected automatically.
            for (Servicio s : servicios) {
                if (s.getId() == servicioDefault.getId()) {
                    if (serviciosSeleccionados == null) serviciosSeleccionados = new ArrayList<>();
                    serviciosSeleccionados.add(s);

                    if (indexesServicios == null) indexesServicios = new ArrayList<>();
                    // indexOf gives the service's position in the adapter's list. Storing it lets
                    // the adapter and setIndexes highlight the preselected service.
                    indexesServicios.add(serviciosAdapter.indexOf(s));

                    serviciosAdapter.setIndexesSelected(indexesServicios);
                    serviciosAdapter.notifyDataSetChanged();
                }
            }
        }

        //Alerta Obteniendo horas
        AlertDialog.Builder builderObteniendoHoras = new AlertDialog.Builder(this);
        // Built last. It is first shown when leaving the calendar page, which needs a day picked
        // by the user, so it exists by then.
        View viewObteniendoHoras = getLayoutInflater().inflate(R.layout.alert_obteniendo_horas, null);
        builderObteniendoHoras.setView(viewObteniendoHoras);
        dialogObteniendoHoras = builderObteniendoHoras.create();
        // The transparent window background leaves only the inflated layout visible.
        dialogObteniendoHoras.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests already sent still finish; the pool's threads then end with the activity.
        executorService.shutdown();
    }

    // Método para establecer la altura del list
    public void setListHeight() {
        // Gives the summary's product list one fixed row height per selected product, for example
        // 3 products make it three times R.dimen.list_height. It needs productosSeleccionados to
        // be non-null.
        ViewGroup.LayoutParams params = lvProductosSeleccionados.getLayoutParams();
        int height = getResources().getDimensionPixelSize(R.dimen.list_height);
        // Asignar la nueva altura al list
        params.height = productosSeleccionados.size() * height;
        lvProductosSeleccionados.setLayoutParams(params);
    }

    /**
     * Returns the share of the booking's price that the cancellation policy charges up front.
     * Passing true also subtracts the user's credit.
     */
    private float calcularImporte(boolean recibirCredito) {
        float importe = 0;
        for (Servicio s : serviciosSeleccionados) {
            importe += s.getPrecio();
        }
        if (productosSeleccionados != null) {
            for (Producto p : productosSeleccionados) {
                importe += p.getPrecioVenta();
            }
        }
        // Applies the policy percentage to the total. For example, services at 20 and 10 plus a
        // product at 5 give 35, and 50 percent gives 17.5.
        float importeFinal = importe * (DatosSesion.getPorcentajePoliticaCancelacion(getApplicationContext()) / 100f);

        // Credit is subtracted after the percentage and the result is floored at 0. With 17.5 due
        // and 20 of credit, the result is 0.
        if (recibirCredito) {
            importeFinal -= DatosSesion.getCredito(getApplicationContext());
            if (importeFinal < 0) {
                importeFinal = 0;
            }
        }
        return importeFinal;
    }

    /**
     * Asks for the days of the given month that have room for the chosen services, then repaints
     * the calendar with that set. It is called when entering or returning to the calendar page and
     * on every month change.
     */
    private void pintarDiasDisponibles(int year, int month) {
        if (cvCalendario != null) {
            cvCalendario.removeDecorators();
            cvCalendario.invalidateDecorators();
        }

        // The request needs the total duration of the chosen services, for example 30 + 45 = 75.
        // With no services chosen yet, the total is 0.
        int tiempo = 0;
        if (serviciosSeleccionados != null) {
            for (Servicio s : serviciosSeleccionados) {
                tiempo += s.getTiempo();
            }
        }

        wsRestUsuariosGetDiasDisponibles = new WSRestUsuariosGetDiasDisponibles(DatosSesion.getSession(getApplicationContext()), year, month, profesionalSeleccionado, tiempo);

        wsRestUsuariosGetDiasDisponibles.setOnWSGetListPaginasListener(new OnWSGetListPaginasListener() {
            @Override
            public void onSuccess(ArrayList<Object> list) {
                // The reply is a list of yyyy-MM-dd strings, each turned into a CalendarDay.
                ArrayList<String> datesString = (ArrayList<String>) (ArrayList<?>) list;
                ArrayList<CalendarDay> dates = new ArrayList<>();
                for (String d : datesString) {
                    Date dateDate = new Date();
                    Calendar cal = Calendar.getInstance();
                    try {
                        dateDate = new SimpleDateFormat("yyyy-MM-dd").parse(d);
                    } catch (ParseException e) {
                    }
                    cal.setTime(dateDate);
                    // Calendar.MONTH counts from 0, so 1 is added for the calendar library's day
                    // value.
                    dates.add(CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)));
                }

                // The calendar field may have been cleared by the time the reply arrives, and then
                // nothing is painted.
                if (cvCalendario != null) {
                    cvCalendario.removeDecorators();
                    cvCalendario.invalidateDecorators();
                    // Old decorators are removed first, then three are added: free days in the
                    // accent colour, the selected day in white, and days before the minimum date
                    // faded.
                    cvCalendario.addDecorator(new DayFreeDecorator(getApplicationContext(), dates, cvCalendario));
                    cvCalendario.addDecorator(new DaySelectedDecorator(getApplicationContext(), dates, cvCalendario));
                    cvCalendario.addDecorator(new PastDaysDecorator(getApplicationContext(), cvCalendario));
                }
            }

            @Override
            public void onError(int codigo, String mensaje) {
            }

            @Override
            public void onSuccessRaw(int codigo, String mensaje) {
            }
        });

        executorService.execute(wsRestUsuariosGetDiasDisponibles);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Stores the section number in the fragment's arguments, as the Fragment API requires
            // for arguments to survive recreation.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The inflated layout does not depend on the section number.
            View rootView = inflater.inflate(R.layout.fragment_hacer_reserva, container, false);
            return rootView;
        }
    }

    /**
     * Installs a span lookup: items of view type 0 take one column, and every other type takes the
     * full row of finalSpanServicios columns. For example, with 2 columns two type-0 items share a
     * row. It reads serviciosAdapter at layout time, so that adapter must be set by then.
     */
    private void setServicioSpan(GridLayoutManager g, final int finalSpanServicios) {
        g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (serviciosAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    default:
                        return finalSpanServicios;
                }
            }
        });
    }

    /**
     * Works the same way for products: type 0 takes one column, and other view types fill the row
     * of finalSpanProductos columns, reading productosAdapter at layout time.
     */
    private void setProductoSpan(GridLayoutManager g, final int finalSpanProductos) {
        g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (productosAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    default:
                        return finalSpanProductos;
                }
            }
        });
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public static class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Section numbers start at 1, so position 0 gives section 1.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class).
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }
    }

    /**
     * Puts the user on the wait list for selectedDate with the chosen professional and services.
     * Success closes the activity.
     */
    public void apuntarseLista() {
        // A second tap while the request is pending does nothing.
        if (btApuntarse.isLoading()) return;
        btApuntarse.setLoading(true);

        // The request is built from the current fields, so changes made after this call do not
        // affect it.
        wsRestListaEsperaCreate = new WSRestListaEsperaCreate(DatosSesion.getSession(this), selectedDate, profesionalSeleccionado, serviciosSeleccionados);
        wsRestListaEsperaCreate.setOnListaEsperaListener(new OnListaEsperaListener() {
            @Override
            public void onSuccess(ListaEspera listaEspera) {
                btApuntarse.setLoading(false);
                finish();
            }

            @Override
            public void onError(int codigo, String mensaje) {
                btApuntarse.setLoading(false);

                // Code 702 offers to close the session. The dialog's button clears the session and
                // saved credentials, deletes the locally cached tables, and restarts at
                // StartActivity.
                if (codigo == 702) {
                    final AlertDialog.Builder builderCerrarSesion = new AlertDialog.Builder(HacerReservaActivity.this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    final View viewCerrarSesion = inflater.inflate(R.layout.alert_cerrar_sesion, null);
                    Button btAlertCerrarSesion = viewCerrarSesion.findViewById(R.id.btAlertCerrarSesion);
                    // The cached tables are deleted before StartActivity is launched, so the next
                    // screen starts from empty local data.
                    btAlertCerrarSesion.setOnClickListener((b) -> {
                        Context mContext = HacerReservaActivity.this;
                        DatosSesion.cerrarSesion(mContext);
                        DatosSesion.guardarCredenciales(mContext, "", "");
                        ImagenCentroBLL imagenCentroBLL = new ImagenCentroBLL(mContext);
                        ServicioUsuarioBLL servicioUsuarioBLL = new ServicioUsuarioBLL(mContext);
                        CentroRedSocialBLL centroRedSocialBLL = new CentroRedSocialBLL(mContext);
                        NotificacionBLL notificacionBLL = new NotificacionBLL(mContext);
                        ServicioBLL servicioBLL = new ServicioBLL(mContext);
                        DireccionBLL direccionBLL = new DireccionBLL(mContext);
                        UsuarioBLL usuarioBLL = new UsuarioBLL(mContext);
                        HorarioDiaBLL horarioDiaBLL = new HorarioDiaBLL(mContext);
                        HorarioBLL horarioBLL = new HorarioBLL(mContext);
                        ReservaBLL reservaBLL = new ReservaBLL(mContext);
                        CentroBLL centroBLL = new CentroBLL(mContext);
                        ConfiguracionCentroBLL configuracionCentroBLL = new ConfiguracionCentroBLL(mContext);
                        MascotaBLL mascotaBLL = new MascotaBLL(mContext);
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
                        Intent newIntent = new Intent(mContext, StartActivity.class);
                        startActivity(newIntent);
                        finish();
                        dialog.dismiss();
                    });
                    builderCerrarSesion.setView(viewCerrarSesion);
                    dialog = builderCerrarSesion.create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } else {
                    // Any other error only shows the server's message and leaves the user on the
                    // same page to retry.
                    Toast.makeText(HacerReservaActivity.this, mensaje, Toast.LENGTH_SHORT).show();
                }
            }
        });

        executorService.execute(wsRestListaEsperaCreate);
    }

    /**
     * Creates an order for the whole booking. If the order has an amount due, it opens the TPVV
     * card-payment web view. The activity closes after the payment succeeds or fails, or right
     * away when nothing is due.
     */
    public void pagar() {
        // While an order is pending, another tap sends nothing.
        if (loadingDebug) return;
        loadingDebug = true;
        // Both buttons show progress, because the summary shows one or the other.
        btConfirmar.setLoading(loadingDebug);
        btPagar.setLoading(loadingDebug);

        // Converts the reminder index to seconds. Spinner position 2 is stored as 1 and sends
        // RECORDATORIOS_SEGUNDOS[1]; no reminder sends 0.
        int segundosRecordatorio = (recordatorioSeleccionado >= 0 ? Velbefen.RECORDATORIOS_SEGUNDOS[recordatorioSeleccionado] : 0);
        // The summary's product adapter holds the lines as displayed, so its list replaces the
        // field before sending.
        if (adapterReservaProducto != null) rProductosSeleccionados = adapterReservaProducto.getReservasProductos();

        // Date and hour go as one string: selectedDate, a space, then the hour text. This needs
        // horaSeleccionada to be set, which the hours-page check ensures.
        WSRestPedidosAdd wsRestPedidosAdd = new WSRestPedidosAdd(DatosSesion.getSession(this), direccionSeleccionada, profesionalSeleccionado, serviciosSeleccionados, rProductosSeleccionados, selectedDate + " " + horaSeleccionada.getHora(), segundosRecordatorio);
        wsRestPedidosAdd.setOnPedidoListener(new OnPedidoListener() {
            @Override
            public void onSuccess(Pedido pedido, ArrayList<Reserva> reservas) {
                // The order reference from the server becomes the payment's order id.
                String referencia=pedido.getReferencia();

                ArrayList<String> nombres = new ArrayList<>();
                for (Servicio s : serviciosSeleccionados) {
                    nombres.add(s.getNombre());
                }
                // The payment description is the centre's name followed by " servicios: " and the
                // service names joined with ", ".
                String descripcion= DatosSesion.getNombreCentro(HacerReservaActivity.this)+" servicios: "+ TextUtils.join(", ", nombres);

                HashMap<String, String> extras = new HashMap<>();

                // The TPVV configuration is set through static setters, so it is set again before
                // every payment.
                TPVVConfiguration.setUrlOK(Velbefen.TPV_URL_OK);
                TPVVConfiguration.setUrlKO(Velbefen.TPV_URL_KO);
                // The session's getTpvReal flag chooses between the real and the test environment
                // and licence.
                if (DatosSesion.getTpvReal(getApplicationContext())) {
                    TPVVConfiguration.setEnvironment("2");
                    TPVVConfiguration.setLicense(Velbefen.TPV_LICENSE_REAL);
                } else {
                    TPVVConfiguration.setEnvironment("3");
                    TPVVConfiguration.setLicense(Velbefen.TPV_LICENSE);
                }
                TPVVConfiguration.setFuc(Velbefen.TPV_MERCHANT_CODE);
                TPVVConfiguration.setTerminal(Velbefen.TPV_TERMINAL);
                TPVVConfiguration.setCurrency(Velbefen.TPV_CURRENCY);

                // The merchant data travels with the payment as JSON built by Gson, carrying the
                // order, user, centre and reservation ids.
                Map<String, String> map = new HashMap<>();
                map.put("pedido", "" + pedido.getId());
                map.put("usuario", "" + DatosSesion.getUsuario(getApplicationContext()).getId());
                map.put("centro", "138");
                // Only reservations with no parent (getReserva() is null or its id is 0 or less)
                // are candidates. Each put replaces the last, so the last such reservation is the
                // one sent.
                for (Reserva r : reservas) {
                    if (r.getReserva() == null || r.getReserva().getId() <= 0) {
                        map.put("reserva", "" + r.getId());
                    }
                }
                Gson gson = new Gson();
                TPVVConfiguration.setMerchantData(gson.toJson(map));

                // The total is scaled by 100 into cents, so 17.5 becomes 1750.
                if (pedido.getTotalImporte() > 0) {
                    TPVV.doWebViewPayment(HacerReservaActivity.this,
                            referencia,
                            pedido.getTotalImporte() * 100,
                            "0",
                            "",
                            descripcion,
                            extras,
                            new IPaymentResult() {
                                @Override
                                public void paymentResultOK(ResultResponse resultResponse) {
                                    loadingDebug = false;
                                    btConfirmar.setLoading(loadingDebug);
                                    btPagar.setLoading(loadingDebug);
                                    finish();
                                }

                                @Override
                                public void paymentResultKO(ErrorResponse errorResponse) {
                                    loadingDebug = false;
                                    btConfirmar.setLoading(loadingDebug);
                                    btPagar.setLoading(loadingDebug);
                                    // A failed payment still closes the activity after the toast.
                                    Toast toast1 =
                                            Toast.makeText(HacerReservaActivity.this,
                                                    "No se ha podido procesar el pago, inténtalo más tarde, y si el problema persiste, contacta con tu entidad bancaria.",
                                                    Toast.LENGTH_SHORT);
                                    toast1.show();
                                    finish();
                                }
                            });
                } else {
                    // With nothing to pay, the order is enough and the activity closes without the
                    // payment view.
                    loadingDebug = false;
                    btConfirmar.setLoading(loadingDebug);
                    btPagar.setLoading(loadingDebug);
                    finish();
                }
            }

            @Override
            public void onError(int codigo, String mensaje) {
                // Clearing the flag and the spinners lets the user tap again after an error.
                loadingDebug = false;
                btConfirmar.setLoading(loadingDebug);
                btPagar.setLoading(loadingDebug);
                Toast.makeText(HacerReservaActivity.this, mensaje, Toast.LENGTH_SHORT).show();
            }
        });

        executorService.execute(wsRestPedidosAdd);
    }

    /**
     * Creates the reservation without payment, stores the reservations the server returns, and
     * closes the activity.
     */
    public void solicitarReserva() {
        // While a request is pending, another tap sends nothing.
        if (loadingDebug) return;
        loadingDebug = true;
        // Only btConfirmar shows progress, because this path is taken when the confirm button is
        // the one shown, or from Next on the last page.
        btConfirmar.setLoading(loadingDebug);

        int segundosRecordatorio = (recordatorioSeleccionado >= 0 ? Velbefen.RECORDATORIOS_SEGUNDOS[recordatorioSeleccionado] : 0);
        if (adapterReservaProducto != null) rProductosSeleccionados = adapterReservaProducto.getReservasProductos();

        wsRestReservasCreate = new WSRestReservasCreate(DatosSesion.getSession(this), direccionSeleccionada, profesionalSeleccionado, serviciosSeleccionados, rProductosSeleccionados, selectedDate + " " + horaSeleccionada.getHora(), segundosRecordatorio);
        wsRestReservasCreate.setOnReservaListener(new OnReservaListener() {
            @Override
            public void onSuccess(ArrayList<Reserva> reservas) {
                // Saves each returned reservation and its product lines into local storage before
                // closing, so other screens can read the new booking locally.
                ReservaBLL reservaBLL = new ReservaBLL(getApplicationContext());
                ReservaProductoBLL rpBLL = new ReservaProductoBLL(getApplicationContext());
                for (Reserva r : reservas) {
                    reservaBLL.add(r);
                    if (r.getReservasProductos() != null) {
                        for (ReservaProducto rp : r.getReservasProductos()) {
                            rpBLL.add(rp);
                        }
                    }
                }

                loadingDebug = false;
                btConfirmar.setLoading(loadingDebug);
                finish();
            }

            @Override
            public void onSuccessCancelar(Reserva reserva) {
                // A cancel reply only ends the loading state, and the activity stays open.
                loadingDebug = false;
                btConfirmar.setLoading(loadingDebug);
            }

            @Override
            public void onError(int codigo, String mensaje) {
                loadingDebug = false;
                btConfirmar.setLoading(loadingDebug);

                // Code 702 offers the same session closing as in apuntarseLista, but this handler
                // clears only the session and the credentials.
                if (codigo == 702) {
                    final AlertDialog.Builder builderCerrarSesion = new AlertDialog.Builder(HacerReservaActivity.this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    final View viewCerrarSesion = inflater.inflate(R.layout.alert_cerrar_sesion, null);
                    Button btAlertCerrarSesion = viewCerrarSesion.findViewById(R.id.btAlertCerrarSesion);
                    btAlertCerrarSesion.setOnClickListener((b) -> {
                        DatosSesion.cerrarSesion(HacerReservaActivity.this);
                        DatosSesion.guardarCredenciales(HacerReservaActivity.this, "", "");
                        Intent intent = new Intent(HacerReservaActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    });
                    builderCerrarSesion.setView(viewCerrarSesion);
                    dialog = builderCerrarSesion.create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } else {
                    Toast.makeText(HacerReservaActivity.this, mensaje, Toast.LENGTH_SHORT).show();
                }
            }
        });

        executorService.execute(wsRestReservasCreate);
    }

    /**
     * Pushes the given saved selections into the adapter of the page at position current. Only the
     * branch that matches that page's layout runs.
     */
    public void setIndexes(int current, int indexDireccion, int indexProfesionales, int indexMascotas, ArrayList<Integer> indexesServicios, ArrayList<Integer> indexesProductos, int indexManana, int indexMediodia, int indexTarde, int indexNoche) {
        int layout = layouts.get(current);
        if (layout == R.layout.hacer_reserva_slide_1) {
            direccionesAdapter.setIndexSelected(indexDireccion);
            direccionesAdapter.notifyDataSetChanged();
        } else if (layout == R.layout.hacer_reserva_slide_2) {
            if (profesionalesAdapter != null) {
                profesionalesAdapter.setIndexSelected(indexProfesionales);
                profesionalesAdapter.notifyDataSetChanged();
            }
        } else if (layout == R.layout.hacer_reserva_mascota) {
            if (mascotasAdapter != null) {
                mascotasAdapter.setIndexSelected(indexMascotas);
                mascotasAdapter.notifyDataSetChanged();
            }
        } else if (layout == R.layout.hacer_reserva_slide_3) {
            if (serviciosAdapter != null) {
                serviciosAdapter.setIndexesSelected(indexesServicios);
                serviciosAdapter.notifyDataSetChanged();
            }
        } else if (layout == R.layout.hacer_reserva_slide_3_productos) {
            if (productosAdapter != null) {
                productosAdapter.setIndexesSelected(indexesProductos);
                productosAdapter.notifyDataSetChanged();
            }
        } else if (layout == R.layout.hacer_reserva_slide_4) {
            // On the calendar page the three hour grids get their saved indexes, so they are ready
            // before the hours page is shown.
            horasAdapterManana.setIndexSelected(indexManana);
            horasAdapterTarde.setIndexSelected(indexTarde);
            horasAdapterNoche.setIndexSelected(indexNoche);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_hacer_reserva, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * View pager adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        /**
         * Picking an address stores it and its position, then advances at once through btnNext's
         * checks.
         */
        public OnItemClickListener listenerDirecciones = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                indexDireccion = pos;
                direccionSeleccionada = ((Direccion) element);
                direccionesAdapter.setIndexSelected(pos);
                btnNext.callOnClick();
            }
        };

        /**
         * Picking a professional empties the service choice, because the services on offer depend
         * on the professional, and then advances.
         */
        public OnItemClickListener listenerProfesionales = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                indexProfesionales = pos;
                profesionalSeleccionado = ((Usuario) element);
                if (serviciosSeleccionados != null) {
                    serviciosSeleccionados.clear();
                }
                btnNext.callOnClick();
            }
        };

        /**
         * Picking a pet stores it and empties the service choice before advancing.
         */
        public OnItemClickListener listenerMascotas = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                indexMascotas = pos;
                mascotaSelecionada = ((Mascota) element);
                if (serviciosSeleccionados != null) {
                    serviciosSeleccionados.clear();
                }
                btnNext.callOnClick();
            }
        };

        /**
         * The adapter owns the multi-selection of services. This listener reads it back after each
         * click and updates the Next, plus and minus buttons.
         */
        public OnItemClickListener listenerServicios = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                if (serviciosSeleccionados == null) {
                    serviciosSeleccionados = new ArrayList<>();
                }
                if (indexesServicios == null) {
                    indexesServicios = new ArrayList<>();
                }
                // The adapter's lists replace the fields, so the two lists created just above are
                // discarded.
                serviciosSeleccionados = serviciosAdapter.getServiciosSeleccionados();
                indexesServicios = serviciosAdapter.getIndexesSelected();

                // A null selection from the adapter hides Next. It also hides plus and minus when
                // the session allows the same service several times.
                if (serviciosSeleccionados == null) {
                    btServiciosSiguiente.setVisibility(View.INVISIBLE);
                    if (DatosSesion.getSeleccionMismoServicioMultiple(getApplicationContext())) {
                        tvMas.setVisibility(View.INVISIBLE);
                        tvMenos.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (serviciosSeleccionados.size() > 0 && DatosSesion.getSeleccionMismoServicioMultiple(getApplicationContext())) {
                        tvMas.setVisibility(View.VISIBLE);
                        tvMenos.setVisibility(View.VISIBLE);
                    } else {
                        tvMas.setVisibility(View.INVISIBLE);
                        tvMenos.setVisibility(View.INVISIBLE);
                    }

                    if (serviciosSeleccionados.size() > 0) {
                        btServiciosSiguiente.setVisibility(View.VISIBLE);
                    } else {
                        btServiciosSiguiente.setVisibility(View.INVISIBLE);
                    }
                }

                // When only one service is on offer, selecting it advances on its own.
                if (servicios.size() == 1 && serviciosSeleccionados.size() == 1) {
                    btnNext.callOnClick();
                }
            }
        };

        /**
         * seleccionado tells whether the tapped product was selected or deselected. The lists are
         * created on first use.
         */
        public OnItemClickListener listenerProductos = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                if (productosSeleccionados == null) {
                    productosSeleccionados = new ArrayList<>();
                }
                if (rProductosSeleccionados == null) {
                    rProductosSeleccionados = new ArrayList<>();
                }
                if (indexesProductos == null) {
                    indexesProductos = new ArrayList<>();
                }

                // seleccionado true adds the product and false removes it. The contains checks keep
                // both lists free of duplicates.
                if (seleccionado) {
                    if (!productosSeleccionados.contains(element)) productosSeleccionados.add((Producto) element);
                    if (!indexesProductos.contains(pos)) indexesProductos.add(pos);
                } else {
                    if (productosSeleccionados.contains(element)) productosSeleccionados.remove((Producto) element);
                    if (indexesProductos.contains(pos)) indexesProductos.remove((Integer) pos);
                }

                // Next shows once a product is chosen; otherwise Omitir offers to go on without
                // products.
                if (productosSeleccionados.size() > 0) {
                    btProductosSiguiente.setVisibility(View.VISIBLE);
                    btProductosOmitir.setVisibility(View.INVISIBLE);
                } else {
                    btProductosSiguiente.setVisibility(View.INVISIBLE);
                    btProductosOmitir.setVisibility(View.VISIBLE);
                }

                // When only one product is on offer, selecting it advances on its own.
                if (productos.size() == 1 && productosSeleccionados.size() == 1) {
                    btnNext.callOnClick();
                }
            }
        };

        /**
         * A morning pick clears the afternoon and evening selections, so one hour stays
         * highlighted across the three grids, then advances to the summary.
         */
        public OnItemClickListener listenerHorasManana = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                indexHoraManana = pos;
                indexHoraTarde = -1;
                indexHoraNoche = -1;
                horasAdapterManana.setIndexSelected(indexHoraManana);
                horasAdapterTarde.setIndexSelected(indexHoraTarde);
                horasAdapterNoche.setIndexSelected(indexHoraNoche);

                horaSeleccionada = ((Hora) element);
                btnNext.callOnClick();
            }
        };

        /**
         * An afternoon pick clears the morning and evening selections, stores the hour and
         * advances.
         */
        public OnItemClickListener listenerHorasTarde = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                indexHoraManana = -1;
                indexHoraTarde = pos;
                indexHoraNoche = -1;
                horasAdapterManana.setIndexSelected(indexHoraManana);
                horasAdapterTarde.setIndexSelected(indexHoraTarde);
                horasAdapterNoche.setIndexSelected(indexHoraNoche);

                indexHoraTarde = pos;

                horaSeleccionada = ((Hora) element);
                btnNext.callOnClick();
            }
        };

        /**
         * An evening pick clears the morning and afternoon selections, stores the hour and
         * advances.
         */
        public OnItemClickListener listenerHorasNoche = new OnItemClickListener() {
            @Override
            public void onItemClick(POJO element, int pos, boolean seleccionado) {
                indexHoraManana = -1;
                indexHoraTarde = -1;
                indexHoraNoche = pos;
                horasAdapterManana.setIndexSelected(indexHoraManana);
                horasAdapterTarde.setIndexSelected(indexHoraTarde);
                horasAdapterNoche.setIndexSelected(indexHoraNoche);

                indexHoraNoche = pos;

                horaSeleccionada = ((Hora) element);
                btnNext.callOnClick();
            }
        };

        /**
         * Inflates the page at position and, because of the flags above, re-runs every view lookup
         * on it. Lookups for views that a page lacks return null, which the null checks further
         * down skip.
         */
        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The system inflater inflates the layout with the container as parent but not
            // attached. addView at the end attaches it.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = layoutInflater.inflate(layouts.get(position), container, false);
            int layout = layouts.get(position);

            // Each list field is reset from this page. For a page without that list, the field
            // becomes null and no grid manager is set.
            if (rvDirecciones == null || !comprobarNulosRecyclerView) {
                rvDirecciones = view.findViewById(R.id.rvDireccionesReserva);
                if (glmDirecciones == null || !comprobarNulosGridLayout) {
                    glmDirecciones = new GridLayoutManager(HacerReservaActivity.this, 2);
                    if (rvDirecciones != null) rvDirecciones.setLayoutManager(glmDirecciones);
                }
            }
            if (rvMascotas == null || !comprobarNulosRecyclerView) {
                rvMascotas = view.findViewById(R.id.rvMascotasReserva);
                if (glmMascotas == null || !comprobarNulosGridLayout) {
                    glmMascotas = new GridLayoutManager(HacerReservaActivity.this, 2);
                    if (rvMascotas != null) rvMascotas.setLayoutManager(glmMascotas);
                }
            }

            if (rvProfesionales == null || !comprobarNulosRecyclerView) {
                rvProfesionales = view.findViewById(R.id.rvProfesionalesReserva);
                if (glmProfesionales == null || !comprobarNulosGridLayout) {
                    glmProfesionales = new GridLayoutManager(HacerReservaActivity.this, 2);
                    if (rvProfesionales != null) rvProfesionales.setLayoutManager(glmProfesionales);
                }
            }
            // initRecyclerViewServicios finds the services views only while rvServicios is null,
            // which is why btnNext clears it.
            if (rvServicios == null || !comprobarNulosRecyclerView) {
                initRecyclerViewServicios(view);
            }
            // The products views exist only when products are sold.
            if ((rvProductos == null || !comprobarNulosRecyclerView) && vendeProductos) {
                initRecyclerViewProductos(view);
            }
            // The calendar is looked up once and kept until btnNext clears it after the summary is
            // filled.
            if (cvCalendario == null) {
                cvCalendario = view.findViewById(R.id.cvCalendario);
                if (cvCalendario != null) {
                    cvCalendario.setDateTextAppearance(R.style.CalendarDayTextAppearance);
                    cvCalendario.setWeekDayTextAppearance(R.style.CalendarWeekDayTextAppearance);
                    cvCalendario.setHeaderTextAppearance(R.style.CalendarWeekDayTextAppearance);
                }
            }

            // Finds the position of the hours page, which moves by one when the products page is
            // included.
            int index_layout_horas = -1;
            for (int i = 0; i < layouts.size(); i++) {
                if (R.layout.hacer_reserva_slide_5 == layouts.get(i)) {
                    index_layout_horas = i;
                }
            }
            if (position == index_layout_horas) {
                initRecyclerViewsHoras(view);
            }

            // btApuntarse is wired on the first page build that contains it and is kept from then
            // on.
            if (btApuntarse == null) {
                btApuntarse = view.findViewById(R.id.btApuntarse);
                if (btApuntarse != null) btApuntarse.setOnClickListener((a) -> apuntarseLista());
            }

            // The summary's views are found only while building the summary page, and they stay in
            // fields for btnNext to fill.
            if (layout == R.layout.hacer_reserva_slide_6) {
                if (tvProfesionalSeleccionado == null || !comprobarNulosResumen) {
                    tvProfesionalSeleccionado = view.findViewById(R.id.tvProfesionalSeleccionado);
                    tvProfesionalSeleccionadoTitulo = view.findViewById(R.id.tvProfesionalSeleccionadoTitulo);

                    // When the session does not let the user pick a professional, the summary
                    // hides the professional row.
                    if (!DatosSesion.getSeleccionProfesional(view.getContext())) {
                        tvProfesionalSeleccionadoTitulo.setVisibility(View.GONE);
                        tvProfesionalSeleccionado.setVisibility(View.GONE);
                    }
                }

                if (tvServiciosSeleccionados == null || !comprobarNulosResumen) {
                    tvServiciosSeleccionados = view.findViewById(R.id.tvServiciosSeleccionados);
                }

                if (tvProductosSeleccionados == null || !comprobarNulosResumen) {
                    tvProductosSeleccionados = view.findViewById(R.id.tvProductosSeleccionados);
                }

                if (tvProductosSeleccionadosTitulo == null || !comprobarNulosResumen) {
                    tvProductosSeleccionadosTitulo = view.findViewById(R.id.tvProductosReservaResumen);
                    if (!vendeProductos) {
                        tvProductosSeleccionadosTitulo.setVisibility(View.GONE);
                    }
                }

                if (lvProductosSeleccionados == null || !comprobarNulosResumen) {
                    lvProductosSeleccionados = view.findViewById(R.id.lvProductosSeleccionados);
                    if (!vendeProductos) {
                        lvProductosSeleccionados.setVisibility(View.GONE);
                    }
                }

                if (tvHoraSeleccionada == null || !comprobarNulosResumen) {
                    tvHoraSeleccionada = view.findViewById(R.id.tvHoraSeleccionada);
                }

                if (tvAvisoPolitica == null || !comprobarNulosResumen) {
                    tvAvisoPolitica = view.findViewById(R.id.tvAvisoPolitica);
                }

                if (sRecordatorioSeleccionado == null || !comprobarNulosResumen) {
                    sRecordatorioSeleccionado = view.findViewById(R.id.sRecordatorioSeleccionado);

                    // The array has one more entry than there are reminders. Entry 0 is the empty
                    // label and entry i is reminder i - 1, so 3 reminders give 4 entries.
                    String[] recordatoriosStringArr = new String[Velbefen.RECORDATORIOS_SEGUNDOS.length + 1];
                    recordatoriosStringArr[0] = getResources().getString(R.string.recordatorio_vacio);
                    int index = 0;
                    for (int segundos : Velbefen.RECORDATORIOS_SEGUNDOS) {
                        index++;
                        recordatoriosStringArr[index] = Utils.getRecordatorioTexto(getApplicationContext(), segundos);
                    }

                    if (sRecordatorioSeleccionado != null) {
                        SpinnerAdapterCustomResumen adapter = new SpinnerAdapterCustomResumen(getApplicationContext(), recordatoriosStringArr);
                        sRecordatorioSeleccionado.setAdapter(adapter);
                    }

                    // Shows the spinner position stored in the session from an earlier booking.
                    sRecordatorioSeleccionado.setSelection(DatosSesion.getRecordatorioIndex(getApplicationContext()));
                    sRecordatorioSeleccionado.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Shifts by one to drop the empty entry, and saves the raw position
                            // for next time.
                            recordatorioSeleccionado = position - 1;
                            DatosSesion.setRecordatorioIndex(getApplicationContext(), position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

                // The confirm button books without payment.
                if (btConfirmar == null || !comprobarNulosResumen) {
                    btConfirmar = view.findViewById(R.id.btConfirmar);
                    btConfirmar.setOnClickListener((a) -> solicitarReserva());
                }

                // With a cancellation policy, the pay button replaces the confirm button. Without
                // one, btPagar stays null and Next on the last page falls through to
                // solicitarReserva.
                if (btPagar == null || !comprobarNulosResumen) {
                    if (DatosSesion.getPoliticaCancelacion(HacerReservaActivity.this)) {
                        btPagar = view.findViewById(R.id.btPagar);
                        btPagar.setVisibility(View.VISIBLE);
                        btConfirmar.setVisibility(View.GONE);
                        btPagar.setOnClickListener((a) -> pagar());
                    }
                }
            }

            // The data helpers are created again on every page build.
            direccionBLL = new DireccionBLL(getApplicationContext());
            usuarioBLL = new UsuarioBLL(getApplicationContext());
            servicioBLL = new ServicioBLL(getApplicationContext());
            servicioUsuarioBLL = new ServicioUsuarioBLL(getApplicationContext());
            categoriaServicioBLL = new CategoriaServicioBLL(getApplicationContext());
            productoBLL = new ProductoBLL(getApplicationContext());
            categoriaProductoBLL = new CategoriaProductoBLL(getApplicationContext());
            mascotaBLL = new MascotaBLL(getApplicationContext());

            // Each list loads from the local store only while it is null, so a list set to null
            // elsewhere is reloaded on the next page build.
            if (direcciones == null) direcciones = direccionBLL.getList();
            if (profesionales == null) profesionales = usuarioBLL.getList();
            if (mascotas == null) mascotas = mascotaBLL.getList();
            if (servicios == null) servicios = servicioBLL.getList();
            if (categoriasServicios == null) categoriasServicios = categoriaServicioBLL.getList();
            if (productos == null) productos = productoBLL.getList();
            if (categoriasProductos == null) categoriasProductos = categoriaProductoBLL.getList();
            if (horasManana == null) horasManana = new ArrayList<>();
            if (horasTarde == null) horasTarde = new ArrayList<>();
            if (horasNoche == null) horasNoche = new ArrayList<>();

            if (cvCalendario != null) {
                Calendar.getInstance().getTime();
                // Setting today as the minimum date keeps earlier days from being chosen, and
                // PastDaysDecorator fades the days before it.
                cvCalendario.state().edit().
                        setMinimumDate(CalendarDay.today())
                        .commit();
                // Seven single-letter weekday labels.
                cvCalendario.setWeekDayLabels(new String[]{"L", "M", "X", "J", "V", "S", "D"});
                // Each month change asks for that month's available days.
                cvCalendario.setOnMonthChangedListener(new OnMonthChangedListener() {
                    @Override
                    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                        pintarDiasDisponibles(date.getYear(), date.getMonth());
                    }
                });

                // A tapped day is accepted only after an address and a professional are chosen.
                // Then the date is stored in both formats, the hour choice is reset, and the
                // wizard advances.
                cvCalendario.setOnDateChangedListener(new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                        if (direccionSeleccionada == null) {
                            Toast.makeText(HacerReservaActivity.this, "Tienes que seleccionar una dirección", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (profesionalSeleccionado == null) {
                            Toast.makeText(HacerReservaActivity.this, "Tienes que seleccionar un profesional", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The date is built without zero padding, so month 3 gives "-3-". Parsing
                        // and formatting again yields the two-digit yyyy-MM-dd and dd-MM-yyyy
                        // strings.
                        String dateString = "" + date.getYear() + "-" + date.getMonth() + "-" + date.getDay();
                        Date dateDate = new Date();

                        try {
                            dateDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
                            selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(dateDate);
                            selectedDateNormalized = new SimpleDateFormat("dd-MM-yyyy").format(dateDate);
                        } catch (ParseException e) {
                        }
                        // La hora elegida era de la fecha anterior
                        horaSeleccionada = null;
                        indexHoraManana = indexHoraTarde = indexHoraNoche = -1;

                        // Advances straight to the hours page, where btnNext starts the hours
                        // request.
                        btnNext.callOnClick();
                    }
                });
            }

            // Uses one column for a single address and two otherwise. glmDirecciones must exist,
            // and the lookup above creates it.
            if (direccionesAdapter == null || !comprobarNulosAdapters) {
                direccionesAdapter = new DireccionesReservaAdapter(HacerReservaActivity.this, direcciones, listenerDirecciones);
                if (direcciones.size() == 1) {
                    glmDirecciones.setSpanCount(1);
                } else {
                    glmDirecciones.setSpanCount(2);
                }
            }

            if (profesionalesAdapter == null || !comprobarNulosAdapters) {
                profesionalesAdapter = new ProfesionalesReservaAdapter(HacerReservaActivity.this, profesionales, listenerProfesionales);
                if (profesionales.size() == 1) {
                    glmProfesionales.setSpanCount(1);
                } else {
                    glmProfesionales.setSpanCount(2);
                }
            }

            if (mascotasAdapter == null || !comprobarNulosAdapters) {
                mascotasAdapter = new MascotasReservaAdapter(HacerReservaActivity.this, mascotas, listenerMascotas);
                if (mascotas.size() == 1) {
                    glmMascotas.setSpanCount(1);
                } else {
                    glmMascotas.setSpanCount(2);
                }
            }

            // The services adapter is rebuilt on each page build with the saved indexes, so an
            // earlier choice stays highlighted.
            if (serviciosAdapter == null || !comprobarNulosAdapters) {
                serviciosAdapter = new ServiciosReservaAdapter(HacerReservaActivity.this, servicios, categoriasServicios, listenerServicios);
                serviciosAdapter.setIndexesSelected(indexesServicios);

                int spanServicios = 2;
                spanServicios = (servicios.size() == 1 ? 1 : 2);
                if (Velbefen.OCULTAR_IMAGENES_SERVICIOS) {
                    spanServicios = 1;
                }

                glmServicios.setSpanCount(spanServicios);
                setServicioSpan(glmServicios, spanServicios);
            }

            // The products adapter is rebuilt only when products are sold.
            if ((productosAdapter == null || !comprobarNulosAdapters) && vendeProductos) {
                int spanProductos = 2;
                productosAdapter = new ProductosReservaAdapter(HacerReservaActivity.this, productos, categoriasProductos, listenerProductos);
                productosAdapter.setIndexesSelected(indexesProductos);

                spanProductos = (productos.size() == 1 ? 1 : 2);

                glmProductos.setSpanCount(spanProductos);
                setProductoSpan(glmProductos, spanProductos);
            }

            // The hour adapters wrap the shared bucket lists, so later clear and add calls on
            // those lists show up after notifyDataSetChanged.
            if (horasAdapterManana == null || !comprobarNulosAdapters) {
                horasAdapterManana = new HorasReservaAdapter(HacerReservaActivity.this, horasManana, listenerHorasManana);
                horasAdapterManana.setIndexSelected(indexHoraManana);
            }

            if (horasAdapterTarde == null || !comprobarNulosAdapters) {
                horasAdapterTarde = new HorasReservaAdapter(HacerReservaActivity.this, horasTarde, listenerHorasTarde);
                horasAdapterTarde.setIndexSelected(indexHoraTarde);
            }

            if (horasAdapterNoche == null || !comprobarNulosAdapters) {
                horasAdapterNoche = new HorasReservaAdapter(HacerReservaActivity.this, horasNoche, listenerHorasNoche);
                horasAdapterNoche.setIndexSelected(indexHoraNoche);
            }

            // A single address or professional is selected here as well, so the choice stays set
            // even after pages are rebuilt.
            if (direcciones.size() == 1) {
                direccionSeleccionada = direcciones.get(0);
                indexDireccion = 0;
            }
            if (profesionales.size() == 1) {
                profesionalSeleccionado = profesionales.get(0);
                indexProfesionales = 0;
            }

            // Attaches every adapter to whichever lists this page build has found.
            if (rvDirecciones != null && forzarSetAdapter) rvDirecciones.setAdapter(direccionesAdapter);
            if (rvProfesionales != null && forzarSetAdapter) rvProfesionales.setAdapter(profesionalesAdapter);
            if (rvMascotas != null && forzarSetAdapter) rvMascotas.setAdapter(mascotasAdapter);
            if (rvServicios != null && forzarSetAdapter) rvServicios.setAdapter(serviciosAdapter);
            if (rvProductos != null && forzarSetAdapter) rvProductos.setAdapter(productosAdapter);
            if (rvHorasManana != null && forzarSetAdapter) rvHorasManana.setAdapter(horasAdapterManana);
            if (rvHorasTarde != null && forzarSetAdapter) rvHorasTarde.setAdapter(horasAdapterTarde);
            if (rvHorasNoche != null && forzarSetAdapter) rvHorasNoche.setAdapter(horasAdapterNoche);

            // PagerAdapter requires the page to be added to the container here. The returned view
            // is the key that isViewFromObject checks.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The key object is the page view itself.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page from the pager. The activity's fields may still point at its views
            // until they are looked up again.
            View view = (View) object;
            container.removeView(view);
        }
    }

    //  bottom dots indicator
    private void addBottomDots(int currentPage) {
        // Builds one bullet per page and colours the current one. For example, 7 pages with
        // currentPage 2 make the third bullet active.
        dots = new TextView[layouts.size()];

        int[] colorsActive = new int[]{getResources().getColor(R.color.dot_dark_screen1)};
        int[] colorsInactive = new int[]{getResources().getColor(R.color.backgroundImageProfile)};

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[0]);
            dotsLayout.addView(dots[i]);
        }

        // Guards against an empty page list, where index 0 would not exist.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[0]);
    }

    private int getItem(int i) {
        // Returns the pager position plus an offset: -1 for the previous page, 0 for the one shown
        // and 1 for the next. The result can be -1 or layouts.size() at the ends.
        return mViewPager.getCurrentItem() + i;
    }

    // viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Repaints the bullets for the newly shown page.
            addBottomDots(position);

            // changing the next button text
            if (position == layouts.size() - 1) {
                // last page
                btnNext.setText(getString(R.string.start));
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Making notification bar transparent
     */
    private void changeStatusBarColor() {
        Window window = getWindow();
        // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Finds the services page's views the first time after rvServicios is cleared. On every call
     * it then sets the grid and refreshes the adapter and button visibility.
     */
    public void initRecyclerViewServicios(View view) {
        // View lookups and click wiring happen only once per services page view.
        if (rvServicios == null) {
            rvServicios = view.findViewById(R.id.rvServiciosReserva);

            llServiciosVacios = view.findViewById(R.id.llServiciosVacios);
            btServiciosSiguiente = view.findViewById(R.id.btServiciosSiguiente);
            tvMas =  view.findViewById(R.id.tvMas);
            tvMenos = view.findViewById(R.id.tvMenos);

            // Plus and minus use a typeface from FontManager. They are shown only when the session
            // allows choosing the same service several times.
            if (tvMas != null) {
                this.tvMas.setTypeface(FontManager.getTypeface(getApplicationContext(), "fonts/fa_solid_900.ttf"));
                if (!DatosSesion.getSeleccionMismoServicioMultiple(getApplicationContext())) {
                    this.tvMas.setVisibility(View.INVISIBLE);
                }
            }

            if (tvMenos != null) {
                this.tvMenos.setTypeface(FontManager.getTypeface(getApplicationContext(), "fonts/fa_solid_900.ttf"));
                if (!DatosSesion.getSeleccionMismoServicioMultiple(getApplicationContext())) {
                    this.tvMenos.setVisibility(View.INVISIBLE);
                }
            }

            btServiciosVolver = view.findViewById(R.id.btServiciosVolver);

            // The page's own buttons forward to btnNext and btnSkip, so the same checks and
            // loading apply.
            if (btServiciosSiguiente != null) {
                btServiciosSiguiente.setOnClickListener((a) -> {
                    btnNext.callOnClick();
                });
            }

            if (btServiciosVolver != null) {
                btServiciosVolver.setOnClickListener((a) -> {
                    btnSkip.callOnClick();
                });
            }

            // Plus raises the quantity in the adapter, and the fields then read the new selection
            // back.
            if (tvMas != null) {
                tvMas.setOnClickListener((a) -> {
                    serviciosAdapter.subirCantidad();
                    indexesServicios = serviciosAdapter.getIndexesSelected();
                    serviciosSeleccionados = serviciosAdapter.getServiciosSeleccionados();
                });
            }

            // Minus lowers the quantity. If nothing remains selected, Next and the quantity
            // buttons are hidden.
            if (tvMenos != null) {
                tvMenos.setOnClickListener((a) -> {
                    serviciosAdapter.bajarCantidad();
                    indexesServicios = serviciosAdapter.getIndexesSelected();
                    serviciosSeleccionados = serviciosAdapter.getServiciosSeleccionados();
                    if (serviciosSeleccionados.size() > 0) {
                        btServiciosSiguiente.setVisibility(View.VISIBLE);
                        tvMas.setVisibility(View.VISIBLE);
                        tvMenos.setVisibility(View.VISIBLE);
                    } else {
                        btServiciosSiguiente.setVisibility(View.INVISIBLE);
                        tvMas.setVisibility(View.INVISIBLE);
                        tvMenos.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }

        // Uses the same column rule as btnNext: one column for a single service or hidden images,
        // two otherwise.
        if (glmServicios == null || !comprobarNulosGridLayout) {
            int spanServicios = (servicios != null && servicios.size() == 1 ? 1 : 2);
            if (Velbefen.OCULTAR_IMAGENES_SERVICIOS) {
                spanServicios = 1;
            }

            glmServicios = new GridLayoutManager(this, spanServicios);
            setServicioSpan(glmServicios, spanServicios);
        }

        // The column count is applied again with the current list.
        if (servicios != null && glmServicios != null) {
            int spanServicios = 2;
            spanServicios = (servicios.size() == 1 ? 1 : 2);
            if (Velbefen.OCULTAR_IMAGENES_SERVICIOS) {
                spanServicios = 1;
            }

            glmServicios.setSpanCount(spanServicios);
            setServicioSpan(glmServicios, spanServicios);
        }

        if (rvServicios != null && glmServicios != null)
            rvServicios.setLayoutManager(glmServicios);

        // The adapter is refreshed only when a selection already exists, which restores the
        // highlights after going back.
        if (servicios != null && rvServicios != null && serviciosAdapter != null && indexesServicios != null) {
            serviciosAdapter.setServicios(servicios);
            serviciosAdapter.setIndexesSelected(indexesServicios);
            serviciosAdapter.notifyDataSetChanged();
        }

        // An empty service list shows the empty message and hides Next and the quantity buttons.
        if (llServiciosVacios != null) {
            if (servicios == null || servicios.size() == 0) {
                llServiciosVacios.setVisibility(View.VISIBLE);
                btServiciosSiguiente.setVisibility(View.INVISIBLE);
                tvMas.setVisibility(View.INVISIBLE);
                tvMenos.setVisibility(View.INVISIBLE);
            } else {
                llServiciosVacios.setVisibility(View.INVISIBLE);
            }
            // With nothing selected, Next and the quantity buttons stay hidden until the first
            // click.
            if (serviciosSeleccionados == null || serviciosSeleccionados.size() == 0) {
                btServiciosSiguiente.setVisibility(View.INVISIBLE);
                tvMas.setVisibility(View.INVISIBLE);
                tvMenos.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Works like initRecyclerViewServicios for the products page, which also has an Omitir button
     * to go on without products.
     */
    public void initRecyclerViewProductos(View view) {
        if (rvProductos == null) {
            rvProductos = view.findViewById(R.id.rvProductosReserva);

            llProductosVacios = view.findViewById(R.id.llProductosVacios);
            btProductosSiguiente = view.findViewById(R.id.btProductosSiguiente);
            btProductosOmitir = view.findViewById(R.id.btProductosOmitir);
            btProductosVolver = view.findViewById(R.id.btProductosVolver);

            if (btProductosSiguiente != null) {
                btProductosSiguiente.setOnClickListener((a) -> {
                    btnNext.callOnClick();
                });
            }

            // Omitir goes forward through btnNext. No product check exists, so an empty product
            // choice passes.
            if (btProductosOmitir != null) {
                btProductosOmitir.setOnClickListener((a) -> {
                    btnNext.callOnClick();
                });
            }

            if (btProductosVolver != null) {
                btProductosVolver.setOnClickListener((a) -> {
                    btnSkip.callOnClick();
                });
            }
        }

        // Uses one column for a single product and two otherwise.
        if (glmProductos == null || !comprobarNulosGridLayout) {
            int spanProductos = (productos != null && productos.size() == 1 ? 1 : 2);

            glmProductos = new GridLayoutManager(this, spanProductos);
            setProductoSpan(glmProductos, spanProductos);
        }

        if (productos != null && glmProductos != null) {
            int spanProductos = 2;
            spanProductos = (productos.size() == 1 ? 1 : 2);

            glmProductos.setSpanCount(spanProductos);
            setProductoSpan(glmProductos, spanProductos);
        }

        if (rvProductos != null && glmProductos != null)
            rvProductos.setLayoutManager(glmProductos);

        if (productos != null && rvProductos != null && productosAdapter != null && indexesProductos != null) {
            productosAdapter.setProductos(productos);
            productosAdapter.setIndexesSelected(indexesProductos);
            productosAdapter.notifyDataSetChanged();
        }

        // An empty product list or no selection leaves only Omitir available to go forward.
        if (llProductosVacios != null) {
            if (productos == null || productos.size() == 0) {
                llProductosVacios.setVisibility(View.VISIBLE);
                btProductosSiguiente.setVisibility(View.INVISIBLE);
                btProductosOmitir.setVisibility(View.VISIBLE);
            } else {
                llProductosVacios.setVisibility(View.INVISIBLE);
            }
            if (productosSeleccionados == null || productosSeleccionados.size() == 0) {
                btProductosSiguiente.setVisibility(View.INVISIBLE);
                btProductosOmitir.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finds the hours page's views: three grids of four columns each, the result panels, the back
     * buttons and the wait-list panels.
     */
    public void initRecyclerViewsHoras(View view) {
        if (rvHorasManana == null || !comprobarNulosRecyclerView) {
            rvHorasManana = view.findViewById(R.id.rvHorasMananaReserva);

            tvTitleHorasManana = view.findViewById(R.id.tvTitleHorasManana);

            if (glmHorasManana == null || !comprobarNulosGridLayout) {
                // Each hour grid has four columns.
                int spanHorasManana = 4;
                glmHorasManana = new GridLayoutManager(HacerReservaActivity.this, spanHorasManana);
                if (rvHorasManana != null) rvHorasManana.setLayoutManager(glmHorasManana);
            }

            // The three result panels are switched by the hours request callbacks.
            llHorasReservaCorrecto = view.findViewById(R.id.llHorasReservaCorrecto);
            llHorasReservaError = view.findViewById(R.id.llHorasReservaError);
            llHorasReservaVacia = view.findViewById(R.id.llHorasReservaVacia);

            btHorasReservaErrorVolver = view.findViewById(R.id.btHorasReservaErrorVolver);
            btHorasReservaVaciaVolver = view.findViewById(R.id.btHorasReservaVaciaVolver);
            btHorasReservaVaciaVolver2 = view.findViewById(R.id.btHorasReservaVaciaVolver2);

            llListaEspera = view.findViewById(R.id.llListaEspera);
            llNoListaEspera = view.findViewById(R.id.llNoListaEspera);

            // Every back button on the hours page goes to btnSkip, which returns to the calendar.
            if (btHorasReservaErrorVolver != null) {
                btHorasReservaErrorVolver.setOnClickListener((a) -> {
                    btnSkip.callOnClick();
                });
            }

            if (btHorasReservaVaciaVolver != null) {
                btHorasReservaVaciaVolver.setOnClickListener((a) -> {
                   btnSkip.callOnClick();
                });
            }

            if (btHorasReservaVaciaVolver2 != null) {
                btHorasReservaVaciaVolver2.setOnClickListener((a) -> {
                    btnSkip.callOnClick();
                });
            }

            // The session's getListaEspera flag decides whether the wait-list panel or its
            // alternative is shown.
            if (llListaEspera != null && llNoListaEspera != null) {
                boolean isListaEspera = DatosSesion.getListaEspera(this);
                if (isListaEspera) {
                    llListaEspera.setVisibility(View.VISIBLE);
                    llNoListaEspera.setVisibility(View.GONE);
                } else {
                    llListaEspera.setVisibility(View.GONE);
                    llNoListaEspera.setVisibility(View.VISIBLE);
                }
            }
        }

        // Afternoon and evening use the same lookup as the morning grid.
        if (rvHorasTarde == null || !comprobarNulosRecyclerView) {
            rvHorasTarde = view.findViewById(R.id.rvHorasTardeReserva);

            tvTitleHorasTarde = view.findViewById(R.id.tvTitleHorasTarde);

            if (glmHorasTarde == null || !comprobarNulosGridLayout) {
                int spanHorasTarde = 4;
                glmHorasTarde = new GridLayoutManager(HacerReservaActivity.this, spanHorasTarde);
                if (rvHorasTarde != null) rvHorasTarde.setLayoutManager(glmHorasTarde);
            }
        }
        if (rvHorasNoche == null || !comprobarNulosRecyclerView) {
            rvHorasNoche = view.findViewById(R.id.rvHorasNocheReserva);

            tvTitleHorasNoche = view.findViewById(R.id.tvTitleHorasNoche);

            if (glmHorasNoche == null || !comprobarNulosGridLayout) {
                int spanHorasNoche = 4;
                glmHorasNoche = new GridLayoutManager(HacerReservaActivity.this, spanHorasNoche);
                if (rvHorasNoche != null) rvHorasNoche.setLayoutManager(glmHorasNoche);
            }
        }
    }

    /**
     * Paints the available days in the accent colour, except the day currently selected, which
     * DaySelectedDecorator paints instead.
     */
    public class DayFreeDecorator implements DayViewDecorator {
        private Context context;
        private MaterialCalendarView cv;
        private HashSet<CalendarDay> dates;

        public DayFreeDecorator(Context context, Collection<CalendarDay> dates, MaterialCalendarView cv) {
            // The days are copied into a HashSet, so each shouldDecorate call checks membership in
            // constant time.
            this.dates = new HashSet<>(dates);
            this.context = context;
            this.cv = cv;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Days are compared through their text form. A null selection counts as not selected.
            boolean seleccionado = (cv.getSelectedDate() != null ? cv.getSelectedDate().toString().equals(day.toString()) : false);
            return dates.contains(day) && !seleccionado;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)));
        }
    }

    /**
     * Paints the selected day's text white, and only that day.
     */
    public class DaySelectedDecorator implements DayViewDecorator {
        private Context context;
        private MaterialCalendarView cv;
        private HashSet<CalendarDay> dates;

        public DaySelectedDecorator(Context context, Collection<CalendarDay> dates, MaterialCalendarView cv) {
            this.dates = new HashSet<>(dates);
            this.context = context;
            this.cv = cv;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Returns false when there is no day, no calendar or no selection.
            if (day != null && cv != null && cv.getSelectedDate() != null) {
                return cv.getSelectedDate().toString().equals(day.toString());
            } else {
                return false;
            }
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)));
        }
    }

    /**
     * Fades the days before the calendar's minimum date, which the activity sets to today.
     */
    public class PastDaysDecorator implements DayViewDecorator {
        private final CalendarDay minimumDate;
        private final int textColor;

        public PastDaysDecorator(Context context, MaterialCalendarView calendario) {
            // The minimum date is captured once, so a later change to the calendar needs a new
            // decorator.
            minimumDate = calendario.getMinimumDate();
            this.textColor = context.getResources().getColor(R.color.colorPrimaryLightTransparent);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Days strictly before the minimum date are faded; the minimum date itself is not.
            return day.isBefore(minimumDate);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(textColor));
        }
    }
}
