/*
 * Lists opening time slots as rows of a day name and a "desde - hasta" range, showing the day name
 * only on the first of consecutive slots for the same day. getView compares each slot's day with
 * the previous row's day and blanks the label when they match, so the grouping reads correctly
 * only when the list is ordered by day. Day names come from string resources loaded once in the
 * constructor.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import es.velbefen.hair_look_estilistas.R;
import es.velbefen.hair_look_estilistas.model.pojo.DiaSemana;
import es.velbefen.hair_look_estilistas.model.pojo.HorarioDia;

import java.util.ArrayList;

public class HorarioDiaAdapter extends ArrayAdapter<HorarioDia> {

    private ArrayList<HorarioDia> horariosDias;
    /**
     * Index 0 holds Monday through index 6 Sunday; a day id n maps to index n - 1.
     */
    private String[] DIAS_SEMANA;

    public HorarioDiaAdapter(Context context, ArrayList<HorarioDia> horariosDias) {
        super(context, 0, horariosDias);
        this.horariosDias = horariosDias;
        this.DIAS_SEMANA = new String[] {
                context.getString(R.string.lunes),
                context.getString(R.string.martes),
                context.getString(R.string.miercoles),
                context.getString(R.string.jueves),
                context.getString(R.string.viernes),
                context.getString(R.string.sabado),
                context.getString(R.string.domingo),
        };
    }

    @Override
    public HorarioDia getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_horario_dia, parent, false);
        }

        TextView tvDiaSemana = convertView.findViewById(R.id.tvDiaSemana);
        TextView tvHorario = convertView.findViewById(R.id.tvHorarioDia);

        HorarioDia horario = getItem(position);

        HorarioDia horarioAnterior = null;

        if(position > 0) {
            horarioAnterior = getItem(position - 1);
        }

        DiaSemana diaSemana = horario.getDiaSemana();
        DiaSemana diaAnterior = horarioAnterior != null ? horarioAnterior.getDiaSemana() : null;

        // A missing day counts as id 0 here. The first row leaves idDiaAnterior at 0, which never
        // equals a day id of 1 to 7, so the first row keeps its day name.
        int idDia = 0;
        if(diaSemana != null){
            idDia = diaSemana.getId();
        }

        int idDiaAnterior = 0;
        if(diaAnterior != null){
            idDiaAnterior = diaAnterior.getId();
        }

        if(diaSemana != null){
            // Example: a day id of 3 shows DIAS_SEMANA[2], the Wednesday string.
            tvDiaSemana.setText(DIAS_SEMANA[diaSemana.getId() - 1]);
        }


        // The day name is only shown on the first time slot of each day
        if(((diaSemana == null) && (diaAnterior == null)) || (idDiaAnterior == idDia)){
            // Example: two Monday slots in a row give ids 1 and 1, so the second row's label is
            // cleared, while Monday followed by Tuesday keeps the Tuesday name.
            tvDiaSemana.setText("");
        }


        // The range is a plain concatenation of the string forms of the two values.
        tvHorario.setText(horario.getDesde() + " - " + horario.getHasta());

        return convertView;
    }
}
