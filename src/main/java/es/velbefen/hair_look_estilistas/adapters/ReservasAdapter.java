/*
 * Binds a list of bookings to cards in a RecyclerView, showing each booking's services, products,
 * professional and start time in the device's time zone, and builds a cancel dialog and a reminder
 * dialog for every bound card. Pressing the confirm button in either dialog toggles a loading flag
 * that all rows share, then posts the booking to a main-looper Handler, which calls the matching
 * registered listener. The listener's owner later calls pararLoader or pararLoaderRecordatorio to
 * clear that flag and dismiss the tracked dialogs. The context is captured in onCreateViewHolder
 * and used by binding, setAviso and createRadioButton, so a view holder must be created before any
 * bind.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.customviews.ProgressButton;
import es.velbefen.hair_look_estilistas.model.bll.CentroBLL;
import es.velbefen.hair_look_estilistas.model.bll.UsuarioBLL;
import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.Genero;
import es.velbefen.hair_look_estilistas.model.pojo.Reserva;
import es.velbefen.hair_look_estilistas.model.pojo.ReservaProducto;
import es.velbefen.hair_look_estilistas.model.pojo.Usuario;
import es.velbefen.hair_look_estilistas.model.utils.ImageVelbefen;
import es.velbefen.hair_look_estilistas.model.utils.Utils;
import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.FontManager;
import es.velbefen.hair_look_estilistas.webservice.other.Velbefen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ReservasAdapter extends RecyclerView.Adapter<ReservasAdapter.ReservaViewHolder> {

	private CentroBLL centroBLL;
	/**
	 * Created lazily on the first bind of a booking that has a professional, then reused for every
	 * later lookup.
	 */
	private UsuarioBLL usuarioBLL;
	private Centro centro;
	/**
	 * Set by onCreateViewHolder, so it stays null until the first view holder exists.
	 */
	private Context context;
	private List<Reserva> reservas;
	private OnCancelarReservaListener onCancelarReservaListener;
	private OnUpdateRecordatorioListener onUpdateRecordatorioListener;
	/**
	 * Holds the cancel dialog of each bound card, plus replaced ones that were still showing when
	 * their card was rebound, so pararLoader can reach whichever one is open.
	 */
	private ArrayList<AlertDialog> dialogs;
	private ArrayList<AlertDialog> dialogsRecordatorios;
	/**
	 * One flag shared by every row's cancel dialog, not one per card; binding and opening a dialog
	 * both reset it to false.
	 */
	private boolean loadingDebug = false;
	private boolean loadingDebugRecordatorio = false;

	/**
	 * Clears the shared flag and dismisses every tracked cancel dialog, whether or not it is
	 * currently showing.
	 */
	public void pararLoader() {
		loadingDebug = false;
		for (AlertDialog dialog : dialogs) {
			if (dialog != null) dialog.dismiss();
		}
	}

	/**
	 * Same as pararLoader, but for the reminder dialogs and their flag.
	 */
	public void pararLoaderRecordatorio() {
		loadingDebugRecordatorio = false;
		for (AlertDialog dialog : dialogsRecordatorios) {
			if (dialog != null) dialog.dismiss();
		}
	}


	/**
	 * Holds one card's views. The two dialog fields keep the dialogs built by the latest bind, and
	 * each rebind replaces them.
	 */
	public static class ReservaViewHolder extends RecyclerView.ViewHolder {

		CardView cv;
		TextView tvServicios;
		TextView tvServiciosTitulo;
		TextView tvProductos;
		TextView tvProductosTitulo;
		TextView tvProfesionales;
		TextView tvProfesionalesTitulo;
		TextView tvFecha;
		ImageView ivImageProfile;
		Button btCancelar;
		Button btRecordatorio;
		AlertDialog dialog;
		AlertDialog dialogRecordatorio;

		ReservaViewHolder(View itemView) {
			super(itemView);
			cv = itemView.findViewById(R.id.cvReserva);
			tvServicios = itemView.findViewById(R.id.tvReservaServicios);
			tvServiciosTitulo = itemView.findViewById(R.id.tvReservaServiciosTitulo);
			tvProductos = itemView.findViewById(R.id.tvReservaProductos);
			tvProductosTitulo = itemView.findViewById(R.id.tvReservaProductosTitulo);
			tvProfesionales = itemView.findViewById(R.id.tvReservaProfesional);
			tvProfesionalesTitulo = itemView.findViewById(R.id.tvReservaProfesionalTitulo);
			tvFecha = itemView.findViewById(R.id.tvReservaFecha);
			ivImageProfile = itemView.findViewById(R.id.ivReservaImageProfile);
			btCancelar = itemView.findViewById(R.id.btCancelar);

			btRecordatorio = itemView.findViewById(R.id.btRecordatorio);
			// The reminder button is drawn with this icon font, so its text is a glyph rather than
			// a word.
			Typeface tipoLetra = FontManager.getTypeface(itemView.getContext(), "fonts/fa_solid_900.ttf");
			btRecordatorio.setTypeface(tipoLetra);
		}
	}

	/**
	 * Keeps the given list as is, without copying or sorting it; only setReservas sorts.
	 */
	public ReservasAdapter(List<Reserva> reservas) {
		this.reservas = reservas;
		dialogs = new ArrayList<>();
		dialogsRecordatorios = new ArrayList<>();
	}

	/**
	 * Wraps the booking in a Bundle under the key "reserva" and queues it on the main looper, so
	 * the listener runs on the UI thread in a later message pass, even when called from that
	 * thread.
	 */
	protected void publishProgressOnCancelar(Reserva reserva) {
		Message msg = this.hOnCancelar.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("reserva", reserva);
		msg.setData(bundle);
		this.hOnCancelar.sendMessage(msg);
	}

	/**
	 * Reads back the booking under the same "reserva" key that publishProgressOnCancelar writes.
	 */
	private final Handler hOnCancelar = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			Reserva reserva = (Reserva) bundle.getSerializable("reserva");
			ReservasAdapter.this.callOnCancelar(reserva);
		}

	};

	/**
	 * Reminder counterpart of publishProgressOnCancelar, feeding hOnUpdate under the same key.
	 */
	protected void publishProgressOnUpdate(Reserva reserva) {
		Message msg = this.hOnUpdate.obtainMessage();
		Bundle bundle = new Bundle();
		bundle.putSerializable("reserva", reserva);
		msg.setData(bundle);
		this.hOnUpdate.sendMessage(msg);
	}

	private final Handler hOnUpdate = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			Reserva reserva = (Reserva) bundle.getSerializable("reserva");
			ReservasAdapter.this.callOnUpdate(reserva);
		}

	};

	/**
	 * Without a registered listener the booking is dropped and the dialog's loading state stays on
	 * until pararLoader runs.
	 */
	private void callOnCancelar(Reserva reserva) {
		if (onCancelarReservaListener != null) {
			onCancelarReservaListener.onCancelar(reserva);
		}
	}

	private void callOnUpdate(Reserva reserva) {
		if (onUpdateRecordatorioListener != null) {
			onUpdateRecordatorioListener.onUpdate(reserva);
		}
	}

	//Interficie públic
	public interface OnCancelarReservaListener {
		void onCancelar(Reserva reserva);
	}

	public void setOnCancelarReservaListener(OnCancelarReservaListener listener) {
		this.onCancelarReservaListener = listener;
	}

	public interface OnUpdateRecordatorioListener {
		void onUpdate(Reserva reserva);
	}

	public void setOnUpdateRecordatorioListener(OnUpdateRecordatorioListener listener) {
		this.onUpdateRecordatorioListener = listener;
	}


	public void setReservas(List<Reserva> reservas) {
		// desde se guarda como "dd-MM-yyyy HH:mm", así que ORDER BY desde sigue el día del mes: se ordena por la fecha
		reservas.sort(Comparator.comparing(r -> r.getDesde().substring(6, 10) + r.getDesde().substring(3, 5) + r.getDesde().substring(0, 2) + r.getDesde().substring(10)));
		this.reservas = reservas;
	}

	@Override
	public ReservaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

		// Captured here because binding, setAviso and createRadioButton all read this field.
		context = viewGroup.getContext();
		View v = LayoutInflater.from(viewGroup.getContext())
		                       .inflate(R.layout.item_reserva, viewGroup, false);
		return new ReservaViewHolder(v);
	}

	/**
	 * Runs only when the session's cancellation policy is on. It builds three strings in one GMT
	 * "yyyy-MM-dd HH:mm:ss" pattern: now, the courtesy end (dateCreated plus the minimum seconds)
	 * and the limit (desde, read as UTC, minus the maximum seconds). Because the fields are fixed
	 * width, comparing the strings compares the times. The warning text is set only when now is
	 * past both; in every other case, including a null dateCreated, the dialog keeps its layout
	 * text.
	 */
	private void setAviso(Reserva reserva, TextView tvText) {
		if (DatosSesion.getPoliticaCancelacion(context)) {

			Date fechaActual = new Date();
			@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			String fechaActualString = sdf.format(fechaActual);

			System.out.println("fechaActual: "+fechaActualString);
			System.out.println("dateCreated: "+reserva.getDateCreated());

			//Parsear la fecha 1 (AÑO, MES, DIA, HORA, MINUTOS)
			String fechaCortesiaString = reserva.getDateCreated();
			if(fechaCortesiaString==null) return;
			System.out.println("fechaCortesiaString: "+fechaCortesiaString);
			try {
				Date fechaCortesia = sdf.parse(fechaCortesiaString);
				if (fechaCortesia != null) {
					//sumar tiempo minimo
					long fechaCortesiaMilliseconds = fechaCortesia.getTime() + (DatosSesion.getPoliticaCancelacionTiempoMinimo(context) * 1000L);
					fechaCortesia.setTime(fechaCortesiaMilliseconds);
					fechaCortesiaString = sdf.format(fechaCortesia);
					System.out.println("Fecha cortesiaString: " + fechaCortesiaString);
				} else {
					System.out.println("La fecha proporcionada no es válida.");
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			//Parsear la fecha limite (AÑO, MES, DIA, HORA, MINUTOS)
			String fechaLimiteString = reserva.getDesde();
			try {
				// desde se guarda como "dd-MM-yyyy HH:mm" en UTC (ver onBindViewHolder)
				SimpleDateFormat sdfDesde = new SimpleDateFormat("dd-MM-yyyy HH:mm");
				sdfDesde.setTimeZone(TimeZone.getTimeZone("UTC"));
				Date fechaLimite = sdfDesde.parse(fechaLimiteString);
				if (fechaLimite != null) {
					//RESTAR TIEMPO MAXIMO
					long fechaLimiteMilliseconds = fechaLimite.getTime() - (DatosSesion.getPoliticaCancelacionTiempoMaximo(context) * 1000L);
					fechaLimite.setTime(fechaLimiteMilliseconds);
					fechaLimiteString = sdf.format(fechaLimite);
					System.out.println("Fecha maximaCancelacionString: " + fechaLimiteString);
				} else {
					System.out.println("La fecha proporcionada no es válida.");
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// A result above zero means the current time is strictly later than the other value.
			int flagCortesia = fechaActualString.compareTo(fechaCortesiaString);
			int flagMaximaCancelacion = fechaActualString.compareTo(fechaLimiteString);

			if (flagCortesia > 0) {
				if (flagMaximaCancelacion > 0) {

					// Integer division truncates, so a maximum of 5400 seconds is shown as 1 hour.
					int horas = DatosSesion.getPoliticaCancelacionTiempoMaximo(context) / 3600;
					tvText.setText("Al cancelar la reserva con menos de " + horas + " horas de antelación, se perderá la cantidad abonada, ¿estás seguro?");

					// Genero id 1 keeps the default wording and id 2 switches to the feminine
					// "segura"; a null or other genero leaves the first text. The session user
					// must be non-null here.
					Genero genero = DatosSesion.getUsuario(context).getGenero();
					if (genero != null && genero.getId() == 1) {
						tvText.setText("Al cancelar la reserva con menos de " + horas + " horas de antelación, se perderá la cantidad abonada, ¿estás seguro?");
					} else if (genero != null && genero.getId() == 2) {
						tvText.setText("Al cancelar la reserva con menos de " + horas + " horas de antelación, se perderá la cantidad abonada, ¿estás segura?");
					}
				}
			}
		}
	}

	@Override
	public void onBindViewHolder(final ReservaViewHolder holder, int position) {

		final Reserva reserva = reservas.get(position);
		// Child names are collected until the first child whose service name is just its id as
		// text. From that child on no more names are added and the parent's service name is
		// appended. Example: children A, B and one named "17" with id 17 give "A\nB\nParent".
		if(reserva.getReservas() != null && reserva.getReservas().size() > 0) {
			ArrayList<String> names = new ArrayList<>();
			boolean hasChild = false;
			for (Reserva r : reserva.getReservas()) {
				if(r.getServicio().getNombre().equals(r.getServicio().getId() + "")) hasChild = true; //el servicio no tiene nombre
				if(!hasChild) names.add(r.getServicio().getNombre());
			}
			if(hasChild) names.add(reserva.getServicio().getNombre()); //es un servicio, ponemos el nombre del padre
			holder.tvServicios.setText(Utils.implodeString("\n", names));
		} else if(reserva.getServicio() != null && reserva.getServicio().getNombre() != null) { //si no hay hijos ponemos el nombre del servicio padre
			holder.tvServicios.setText(reserva.getServicio().getNombre());
		}
		if(reserva.getReservasProductos() != null && reserva.getReservasProductos().size() > 0) {
			holder.tvProductos.setVisibility(View.VISIBLE);
			holder.tvProductosTitulo.setVisibility(View.VISIBLE);
			ArrayList<String> names = new ArrayList<>();
			for (ReservaProducto r : reserva.getReservasProductos()) {
				// Each line reads "quantity × product name", for example "2 × " followed by the
				// name.
				names.add(r.getCantidad() + " × " + r.getProducto().getNombre());
			}
			if(names.size() == 0) {
				holder.tvProductos.setVisibility(View.GONE);
				holder.tvProductosTitulo.setVisibility(View.GONE);
			}
			holder.tvProductos.setText(Utils.implodeString("\n", names));
		} else {
			holder.tvProductos.setVisibility(View.GONE);
			holder.tvProductosTitulo.setVisibility(View.GONE);
		}

		Usuario profesional = reserva.getProfesional();
		if(profesional != null) {
			// When the session disables choosing a professional, the avatar and name rows are
			// hidden and the services title loses its margins.
			if(!DatosSesion.getSeleccionProfesional(context)) {
				holder.ivImageProfile.setVisibility(View.INVISIBLE);
				holder.tvProfesionales.setVisibility(View.GONE);
				holder.tvProfesionalesTitulo.setVisibility(View.GONE);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(0,0,0,0);
				holder.tvServiciosTitulo.setLayoutParams(lp);

			}
			if(usuarioBLL == null) usuarioBLL = new UsuarioBLL(context);
			// A fresh Usuario carrying only the id serves as the lookup key for the local store.
			final Usuario u = new Usuario();
			u.setId(profesional.getId());
			Usuario usuario = usuarioBLL.get(u);
			// La tarjeta puede venir de otra reserva: primero el avatar sin foto, que la imagen del
			// profesional, si la hay, sustituye
			holder.ivImageProfile.setImageResource(R.drawable.avatar_no_image_80);
			if(usuario != null) {
				if (usuario.getImageProfile() != null) {
					holder.ivImageProfile.setImageResource(R.drawable.avatar_no_image_80);
				}
				if(usuario.getImageProfileBase64() != null) {
					Bitmap bitmap = ImageVelbefen.base64ToBitmap(usuario.getImageProfileBase64());
					holder.ivImageProfile.setImageBitmap(bitmap);
				}
			}

			String nombreProfesional = profesional.getNombre() + " " + profesional.getApellidos();
			// The stored user's name takes priority; the name embedded in the booking is the
			// fallback when the lookup returns null.
			if(usuario != null) nombreProfesional = usuario.getNombre() + " " + usuario.getApellidos();
			holder.tvProfesionales.setText(nombreProfesional);
		}

		String fecha = reservas.get(position).getDesde();

		// desde is parsed as UTC, then formatted in the device's zone with the same pattern before
		// being made readable. Example: 10:00 UTC appears as 12:00 on a device at UTC+2.
		SimpleDateFormat sdfDesde = new SimpleDateFormat("dd-MM-yyyy HH:mm");
		sdfDesde.setTimeZone(TimeZone.getTimeZone("UTC"));

		Date fechaDesde = null;
		try {
			fechaDesde = sdfDesde.parse(fecha);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		sdfDesde.setTimeZone(TimeZone.getDefault());
		String fechaLegible = sdfDesde.format(fechaDesde.getTime());
		try {
			fechaLegible = es.velbefen.hair_look_estilistas.utils.Utils.getFechaLegible2(context, fechaLegible);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.tvFecha.setText(fechaLegible);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new dialog view is inflated on every bind, so its buttons capture this booking and
		// this holder.
		View inflatedView = inflater.inflate(R.layout.alert_cancel, null);
		Button btCancelAlertNo = inflatedView.findViewById(R.id.btCancelAlertNo);
		TextView tvAviso = inflatedView.findViewById(R.id.tvAvisoCancelacion);
		ProgressButton btCancelAlertYes = inflatedView.findViewById(R.id.btCancelAlertYes);

		setAviso(reserva, tvAviso);

		loadingDebug = false;
		btCancelAlertNo.setOnClickListener(v -> {
			holder.dialog.dismiss();
		});
		// The first press turns loading on and publishes the booking; a second press before
		// pararLoader only turns loading off and publishes nothing.
		btCancelAlertYes.setOnClickListener(v -> {
			loadingDebug = !loadingDebug;
			btCancelAlertYes.setLoading(loadingDebug);

			if(btCancelAlertYes.isLoading()) {
				publishProgressOnCancelar(reserva);
			}
		});

		builder.setView(inflatedView);
		// El diálogo que esta tarjeta tenía de un enlace anterior sale de la lista, salvo si se muestra
		if (holder.dialog != null && !holder.dialog.isShowing()) dialogs.remove(holder.dialog);
		holder.dialog = builder.create();
		holder.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		holder.btCancelar.setOnClickListener(view -> {
			holder.dialog.show();
			// Como el recordatorio: al abrirse, el flag compartido vuelve a false para que el Sí
			// de esta fila empiece la carga aunque otra fila la dejara a true.
			loadingDebug = false;
			btCancelAlertYes.setLoading(loadingDebug);
		});

		// The dialog of each bound card (and any replaced one still showing) is kept so
		// pararLoader can dismiss whichever one is showing.
		dialogs.add(holder.dialog);

		//ALERTA DE RECORDATORIO
		AlertDialog.Builder builderRecordatorio = new AlertDialog.Builder(context);
		LayoutInflater inflaterRecordatorio = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View inflatedViewRecordatorio = inflaterRecordatorio.inflate(R.layout.alert_update_recordatorio, null);
		Button btRecordatorioCerrar = inflatedViewRecordatorio.findViewById(R.id.btRecordatorioCerrar);
		ProgressButton btRecordatorioActualizar = inflatedViewRecordatorio.findViewById(R.id.btRecordatorioActualizar);
		RadioGroup rgRecordatorio = inflatedViewRecordatorio.findViewById(R.id.rgRecordatorio);
		// The radio group comes from a freshly inflated view, so the buttons are added once per
		// dialog.
		createRadioButton(rgRecordatorio);

		// Maps the stored seconds to a button index. A value not in the array, including 0,
		// selects index 0, "no reminder". Example: a value equal to the third entry gives pos 3.
		// If the array holds duplicates, the last match wins.
		int pos = 0;
		for (int i = 0; i < Velbefen.RECORDATORIOS_SEGUNDOS.length; i++) {
			if(reserva.getRecordatorioSegundos() == Velbefen.RECORDATORIOS_SEGUNDOS[i]) pos = i + 1;
		}

		// Works because createRadioButton adds the children in id order, so child index and id
		// coincide.
		RadioButton rb = (RadioButton) rgRecordatorio.getChildAt(pos);
		rb.setChecked(true);

		loadingDebugRecordatorio = false;
		btRecordatorioCerrar.setOnClickListener(v -> {
			holder.dialogRecordatorio.dismiss();
		});
		// The chosen seconds are written into the shared booking object before publishing, so the
		// card keeps the new value even if the listener's update does not succeed.
		btRecordatorioActualizar.setOnClickListener(v -> {
			loadingDebugRecordatorio = !loadingDebugRecordatorio;
			btRecordatorioActualizar.setLoading(loadingDebugRecordatorio);

			if(btRecordatorioActualizar.isLoading()) {
				// radio button ids are index + 1; id 0 means no reminder
				int id = rgRecordatorio.getCheckedRadioButtonId() - 1;
				reserva.setRecordatorioSegundos(id >= 0 ? Velbefen.RECORDATORIOS_SEGUNDOS[id] : 0);
				publishProgressOnUpdate(reserva);
			}
		});

		builderRecordatorio.setView(inflatedViewRecordatorio);
		// Same bookkeeping as for the cancel dialog: the card's previous reminder dialog leaves
		// the list unless it is showing.
		if (holder.dialogRecordatorio != null && !holder.dialogRecordatorio.isShowing()) dialogsRecordatorios.remove(holder.dialogRecordatorio);
		holder.dialogRecordatorio = builderRecordatorio.create();
		holder.dialogRecordatorio.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		holder.btRecordatorio.setOnClickListener(view -> {
			holder.dialogRecordatorio.show();
			// Resetting the shared flag on open lets this row's first press start loading, even if
			// another row left the flag true.
			loadingDebugRecordatorio = false;
			btRecordatorioActualizar.setLoading(loadingDebugRecordatorio);
		});

		dialogsRecordatorios.add(holder.dialogRecordatorio);

		// The button colour shows whether a reminder is set, and it is recomputed on each bind so
		// recycled cards do not keep a stale colour.
		if(reserva.getRecordatorioSegundos() > 0) {
			holder.btRecordatorio.setTextColor(context.getResources().getColor(R.color.colorTitle));
		} else {
			holder.btRecordatorio.setTextColor(context.getResources().getColor(R.color.textDisabled));
		}
	}

	/**
	 * Builds one "no reminder" button plus one button per entry in RECORDATORIOS_SEGUNDOS. The ids
	 * 0 to n match the child indexes, which the binding code relies on both for preselection and
	 * for reading the checked id minus one.
	 */
	private void createRadioButton(RadioGroup rgRecordatorio) {
		final RadioButton radioButtons[] = new RadioButton[Velbefen.RECORDATORIOS_SEGUNDOS.length + 1];
		Typeface tipoLetra = FontManager.getTypeface(context, "fonts/gilroy_black.ttf");

		radioButtons[0] = new RadioButton(context);
		radioButtons[0].setText(context.getString(R.string.recordatorio_vacio));
		radioButtons[0].setId(0);
		radioButtons[0].setTypeface(tipoLetra);
		rgRecordatorio.addView(radioButtons[0]);

		for (int i = 0; i < Velbefen.RECORDATORIOS_SEGUNDOS.length; i++) {
			radioButtons[i + 1] = new RadioButton(context);
			// Each label is produced from that entry's seconds by getRecordatorioTexto.
			radioButtons[i + 1].setText(es.velbefen.hair_look_estilistas.utils.Utils.getRecordatorioTexto(context, Velbefen.RECORDATORIOS_SEGUNDOS[i]));
			radioButtons[i + 1].setId(i + 1);
			radioButtons[i + 1].setTypeface(tipoLetra);
			rgRecordatorio.addView(radioButtons[i + 1]);
		}
	}

	@Override
	public int getItemCount() {
		// Counts the top-level bookings only; child bookings are shown inside their parent's card.
		return reservas.size();
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}

}
