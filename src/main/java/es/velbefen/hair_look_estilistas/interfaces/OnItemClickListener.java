package es.velbefen.hair_look_estilistas.interfaces;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;

/**
 * Receives the clicked item, its position in the list and whether it is now selected.
 */
public interface OnItemClickListener {

    void onItemClick(POJO item, int position, boolean seleccionado);
}
