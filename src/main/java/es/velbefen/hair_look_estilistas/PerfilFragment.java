/*
 * Shows the signed-in user from the session store, refreshed on every resume, plus the credit
 * block when the cancellation policy flag is on. Tapping the avatar opens the system content
 * picker. The chosen image is encoded as base64 and uploaded with WSRestUpdateUserImageProfile,
 * and on success both the base64 and the server's new URL are written to the session before the
 * avatar changes. Logout goes through WSRestLogout and hands over to MainActivity.cerrarSesion on
 * either outcome. Requests run on the shared Utils executor, and MainActivity's loading indicator
 * is driven under the key "imageProfile" during the upload.
 */
package es.velbefen.hair_look_estilistas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.WSRestLogout;
import es.velbefen.hair_look_estilistas.webservice.WSRestUpdateUserImageProfile;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSLogoutListener;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSUpdateUserListener;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;

/**
 * The user's profile tab: the stored user and avatar, the credit when the cancellation policy is
 * on, a link to UpdateUserActivity, a new profile picture picked from the device, and logout.
 */
public class PerfilFragment extends Fragment {

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int PICK_IMAGE = 206;

    private ImageView ivImageProfile;
    private TextView tvNombre;
    private TextView tvEmail;
    private TextView tvTelefono;
    private LinearLayout llCredito;
    private TextView tvCredito;
    private ProgressButton pbCerrarSesion;

    private ExecutorService executorService;
    private WSRestLogout wsRestLogout;
    /**
     * Hold the running requests; each callback sets its field back to null.
     */
    private WSRestUpdateUserImageProfile wsRestUpdateUserImageProfile;

    public PerfilFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_perfil, container, false);
        // Uses the app-wide executor instead of a pool of its own.
        executorService = Utils.EXECUTOR_SERVICE;

        // Assigned before setImageProfile below, which returns early while this field is null.
        ivImageProfile = view.findViewById(R.id.ivPerfilImageProfile);
        tvNombre = view.findViewById(R.id.tvPerfilNombre);
        tvEmail = view.findViewById(R.id.tvPerfilEmail);
        tvTelefono = view.findViewById(R.id.tvPerfilTelefono);
        llCredito = view.findViewById(R.id.llPerfilCredito);
        tvCredito = view.findViewById(R.id.tvPerfilCredito);
        Button btEditar = view.findViewById(R.id.btPerfilEditar);
        pbCerrarSesion = view.findViewById(R.id.pbPerfilCerrarSesion);

        // MainActivity may have delivered the downloaded image before this view existed. It is
        // stored in the session first, so it is read from there.
        setImageProfile(DatosSesion.getUsuarioImageProfileBase64(getContext()));

        btEditar.setOnClickListener(v -> startActivity(new Intent(getContext(), UpdateUserActivity.class)));

        ivImageProfile.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            startActivityForResult(i, PICK_IMAGE);
        });

        pbCerrarSesion.setOnClickListener(v -> cerrarSesion());

        return view;
    }

    /**
     * Reloaded on every resume, so the changes made in UpdateUserActivity show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        Usuario usuario = DatosSesion.getUsuario(getContext());
        // Name and surname are joined with one space.
        tvNombre.setText(usuario.getNombre() + " " + usuario.getApellidos());
        tvEmail.setText(usuario.getEmail());
        tvTelefono.setText(usuario.getTelefono());
        cargarCredito();
    }

    /**
     * Does nothing before onCreateView, which reads the stored image itself. An empty value
     * leaves the placeholder avatar.
     */
    public void setImageProfile(String base64) {
        if (ivImageProfile == null || base64.isEmpty()) {
            return;
        }
        ivImageProfile.setImageBitmap(ImageVelbefen.base64ToBitmap(base64));
    }

    /**
     * Shows the stored credit only when the centre's cancellation policy is on.
     */
    public void cargarCredito() {
        // llCredito is only set in onCreateView, so earlier calls do nothing.
        if (llCredito == null) {
            return;
        }
        if (DatosSesion.getPoliticaCancelacion(getContext())) {
            // The stored credit is passed through Utils.round with 2 and followed by the currency
            // string.
            tvCredito.setText(Utils.round(DatosSesion.getCredito(getContext()), 2) + getString(R.string.moneda));
            llCredito.setVisibility(View.VISIBLE);
        } else {
            llCredito.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, an empty result or any other request code is ignored.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap;
        try {
            // The stream is read from the content URI the picker returned; a missing file is
            // logged and the upload is not started.
            bitmap = BitmapFactory.decodeStream(getContext().getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        String base64 = ImageVelbefen.bitmapToBase64(bitmap);
        Usuario usuario = DatosSesion.getUsuario(getContext());
        // Captured now so both callbacks use this reference; the cast needs the host to be
        // MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        wsRestUpdateUserImageProfile = new WSRestUpdateUserImageProfile(DatosSesion.getSession(getContext()), usuario.getId(), usuario.getEmail(), base64);
        wsRestUpdateUserImageProfile.setOnWSUpdateUserListener(new OnWSUpdateUserListener() {
            @Override
            public void onSuccess(Usuario usuarioActualizado) {
                mainActivity.setLoading(false, "imageProfile");
                wsRestUpdateUserImageProfile = null;
                // Saved in the session so a later onCreateView, which reads the image from there,
                // shows the new picture.
                DatosSesion.setUsuarioImageProfileBase64(mainActivity, base64);
                DatosSesion.setUsuarioImageProfileUrl(mainActivity, usuarioActualizado.getImageProfileUrl());
                setImageProfile(base64);
            }

            @Override
            public void onError(String error) {
                mainActivity.setLoading(false, "imageProfile");
                wsRestUpdateUserImageProfile = null;
                // The server's error text appears as a short toast, and the avatar and session
                // keep the old picture.
                Toast.makeText(mainActivity, error, Toast.LENGTH_SHORT).show();
            }
        });
        executorService.execute(wsRestUpdateUserImageProfile);
        // The indicator is switched on under the same "imageProfile" key that both callbacks
        // switch off.
        mainActivity.setLoading(true, "imageProfile");
    }

    /**
     * The local session is closed whatever the server answers, so the user can always log out.
     */
    private void cerrarSesion() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // The button keeps showing loading until MainActivity.cerrarSesion takes over; it is not
        // reset here.
        pbCerrarSesion.setLoading(true);
        wsRestLogout = new WSRestLogout(DatosSesion.getSession(getContext()));
        wsRestLogout.setOnWSLogoutListener(new OnWSLogoutListener() {
            @Override
            public void onSuccess(boolean result) {
                wsRestLogout = null;
                mainActivity.cerrarSesion();
            }

            @Override
            public void onError(String error) {
                wsRestLogout = null;
                mainActivity.cerrarSesion();
            }
        });
        executorService.execute(wsRestLogout);
    }
}
