package es.velbefen.hair_look_estilistas.webservice.listeners;

/**
 * onSuccess passes the id given to the download alongside the image as base64 text.
 */
public interface OnImageVelbefenListener
{
    void onSuccess(int id, String base64);

    void onError(String error);
}
