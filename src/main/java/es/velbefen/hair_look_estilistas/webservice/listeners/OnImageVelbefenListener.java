package es.velbefen.hair_look_estilistas.webservice.listeners;

/**
 * onSuccess passes an int type alongside a path string.
 */
public interface OnImageVelbefenListener
{
    void onSuccess(int type, String path);

    void onError(String error);
}
