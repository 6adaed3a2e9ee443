/*
 * Fetches a page of centre configurations from the remote service and turns the JSON array it
 * returns into ConfiguracionCentro objects. The constructor hands the endpoint, the client id and
 * the caller's parameter object to WSRestGetListPaginas, then registers a listener. Its onSuccess
 * parses the response text element by element and passes the finished list to
 * publishProgressOnSuccess. Parse failures and codes delivered to onError both go to
 * publishProgressOnError as a code and a message. Each element is read in full before it is added,
 * so the list holds only complete objects.
 */
package es.velbefen.hair_look_estilistas.webservice.configuracionesCentros;

import es.velbefen.hair_look_estilistas.model.pojo.Centro;
import es.velbefen.hair_look_estilistas.model.pojo.ConfiguracionCentro;
import es.velbefen.hair_look_estilistas.webservice.WSRestGetListPaginas;
import es.velbefen.hair_look_estilistas.webservice.listeners.OnWSRestListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSRestConfiguracionesCentrosGetListPaginas extends WSRestGetListPaginas {

    /**
     * Endpoint shared by every instance and passed unchanged to the superclass constructor.
     */
    private static final String URL =  "https://admin.salon-backend.example/ws/configuracionesCentros/wsRest.php?funcion=getListPaginasCustom";

    /**
     * jsonParametros is forwarded untouched to the superclass, so any request options come only
     * from the caller's object; this class adds none.
     */
    public WSRestConfiguracionesCentrosGetListPaginas(String clientId, JSONObject jsonParametros) {
        super(URL, clientId, jsonParametros);
        // The listener is set inside the constructor, so it is already in place before any caller
        // can use the new instance.
        setOnWSRestListener(new OnWSRestListener() {
            @Override
            public void onSuccess(String result) {

                // A JSONException from any step, even one missing or wrongly typed field in a
                // single element, abandons the whole list: nothing is published as a success and
                // the error goes out with code -1.
                try {
                    // Recuperamos el resultado en un JSONArray.
                    JSONArray jsonArray =  new JSONArray(result);
                    // An empty array in the response yields an empty list, which is still
                    // published as a success.
                    ArrayList<ConfiguracionCentro> configuracionesCentros = new ArrayList<>();

                    // Recorremos el JSONArray.
                    for(int i=0;i<jsonArray.length();i++){

                        // Por cada resultado se crea un JSONObject.
                        JSONObject jsonObjectConfiguracionCentro = jsonArray.getJSONObject(i);

                        // Se crea una nueva configuracion de centro.
                        ConfiguracionCentro configuracionCentro = new ConfiguracionCentro();

                        // Se asignan los atributos a la nueva configuracion de centro.
                        Integer id = jsonObjectConfiguracionCentro.getInt("id");
                        // getInt throws JSONException when the key is absent or its value can't be
                        // read as a number, which ends parsing through the catch below.
                        configuracionCentro.setId(id);

                        // Flags are read as text: only the exact value "1" gives true, so "0", ""
                        // or "true" all give false.
                        boolean vendeProductos = jsonObjectConfiguracionCentro.getString("vendeProductos").equals("1");
                        configuracionCentro.setVendeProductos(vendeProductos);

                        boolean politicaCancelacion = jsonObjectConfiguracionCentro.getString("politicaCancelacion").equals("1");
                        configuracionCentro.setPoliticaCancelacion(politicaCancelacion);

                        // The percentage arrives as a double and is narrowed to float: 12.5 stays
                        // exact, but values with more than about seven significant digits are
                        // rounded.
                        float porcentajePoliticaCancelacion = (float)jsonObjectConfiguracionCentro.getDouble("porcentajePoliticaCancelacion");
                        configuracionCentro.setPorcentajePoliticaCancelacion(porcentajePoliticaCancelacion);

                        // The minimum and maximum cancellation times are stored as received;
                        // nothing here compares the two.
                        int politicaCancelacionTiempoMinimo = jsonObjectConfiguracionCentro.getInt("politicaCancelacionTiempoMinimo");
                        configuracionCentro.setPoliticaCancelacionTiempoMinimo(politicaCancelacionTiempoMinimo);

                        int politicaCancelacionTiempoMaximo = jsonObjectConfiguracionCentro.getInt("politicaCancelacionTiempoMaximo");
                        configuracionCentro.setPoliticaCancelacionTiempoMaximo(politicaCancelacionTiempoMaximo);

                        boolean tpvReal = jsonObjectConfiguracionCentro.getString("tpvReal").equals("1");
                        configuracionCentro.setTpvReal(tpvReal);

                        boolean listaEspera = jsonObjectConfiguracionCentro.getString("listaEspera").equals("1");
                        configuracionCentro.setListaEspera(listaEspera);

                        boolean clientePuedeReservar = jsonObjectConfiguracionCentro.getString("clientePuedeReservar").equals("1");
                        configuracionCentro.setClientePuedeReservar(clientePuedeReservar);

                        boolean seleccionProfesional = jsonObjectConfiguracionCentro.getString("seleccionProfesional").equals("1");
                        configuracionCentro.setSeleccionProfesional(seleccionProfesional);

                        boolean seleccionMismoServicioMultiple = jsonObjectConfiguracionCentro.getString("seleccionMismoServicioMultiple").equals("1");
                        configuracionCentro.setSeleccionMismoServicioMultiple(seleccionMismoServicioMultiple);

                        boolean solicitudReservas = jsonObjectConfiguracionCentro.getString("solicitudReservas").equals("1");
                        configuracionCentro.setSolicitudReservas(solicitudReservas);

                        boolean ocultarDireccion = jsonObjectConfiguracionCentro.getString("ocultarDireccion").equals("1");
                        configuracionCentro.setOcultarDireccion(ocultarDireccion);

                        // The version counters below are copied one by one into boxed Integers;
                        // getInt returns a primitive and never null, so none of them ends up null.
                        Integer versionDirecciones = jsonObjectConfiguracionCentro.getInt("versionDirecciones");
                        configuracionCentro.setVersionDirecciones(versionDirecciones);

                        Integer versionProfesionales = jsonObjectConfiguracionCentro.getInt("versionProfesionales");
                        configuracionCentro.setVersionProfesionales(versionProfesionales);

                        Integer versionCategoriasServicios = jsonObjectConfiguracionCentro.getInt("versionCategoriasServicios");
                        configuracionCentro.setVersionCategoriasServicios(versionCategoriasServicios);

                        Integer versionServicios = jsonObjectConfiguracionCentro.getInt("versionServicios");
                        configuracionCentro.setVersionServicios(versionServicios);

                        Integer versionServiciosUsuarios = jsonObjectConfiguracionCentro.getInt("versionServiciosUsuarios");
                        configuracionCentro.setVersionServiciosUsuarios(versionServiciosUsuarios);

                        Integer versionCategoriasProductos = jsonObjectConfiguracionCentro.getInt("versionCategoriasProductos");
                        configuracionCentro.setVersionCategoriasProductos(versionCategoriasProductos);

                        Integer versionProductos = jsonObjectConfiguracionCentro.getInt("versionProductos");
                        configuracionCentro.setVersionProductos(versionProductos);

                        Integer versionHorarios = jsonObjectConfiguracionCentro.getInt("versionHorarios");
                        configuracionCentro.setVersionHorarios(versionHorarios);

                        Integer versionHorariosUsuarios = jsonObjectConfiguracionCentro.getInt("versionHorariosUsuarios");
                        configuracionCentro.setVersionHorariosUsuarios(versionHorariosUsuarios);

                        Integer versionImagenesCentros = jsonObjectConfiguracionCentro.getInt("versionImagenesCentros");
                        configuracionCentro.setVersionImagenesCentros(versionImagenesCentros);

                        Integer versionPuntuaciones = jsonObjectConfiguracionCentro.getInt("versionPuntuaciones");
                        configuracionCentro.setVersionPuntuaciones(versionPuntuaciones);

                        Integer versionMascotas = jsonObjectConfiguracionCentro.getInt("versionMascotas");
                        configuracionCentro.setVersionMascotas(versionMascotas);

                        // Only the id of the nested centro object is read, so the Centro built
                        // here carries no other data; a missing centro object fails the whole
                        // parse.
                        JSONObject jsonObjectCentro = jsonObjectConfiguracionCentro.getJSONObject("centro");
                        int idCentro = jsonObjectCentro.getInt("id");
                        Centro centro = new Centro();
                        centro.setId(idCentro);
                        configuracionCentro.setCentro(centro);

                        // Se añade la nueva configuracion de centro.
                        configuracionesCentros.add(configuracionCentro);
                    }

                    // Se publica el progreso en un resultado exitoso.
                    publishProgressOnSuccess(configuracionesCentros);

                } catch (JSONException e) {

                    // Mostramos el error
                    publishProgressOnError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int responseCode) {

                // Mostramos el error
                String message = "Error " + responseCode;
                // Codes passed to onError are forwarded unchanged, with a message built from them,
                // e.g. responseCode 500 gives "Error 500".
                publishProgressOnError(responseCode, message);
            }
        });
    }
}
