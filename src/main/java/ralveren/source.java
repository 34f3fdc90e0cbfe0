/*
 * Holds path strings for the app's sections and the current path in source; Source() copies source
 * into the home screen's text field.
 */
package ralveren;

import belririx.home;

public class source {
    public static String src_debutantes = "/Trabajos";
    public static String src_home = "/Home";
    public static String src_perfil = "/Perfil";
    public static String src_buscar = "/BuscarAmigos";
    public static String src_portafolios = "/MyFolio";
    public static String src_tienda = "/Tienda";
    
    public static String source = "/";
    
    public static void Source() {
        System.out.println("la seleccion es");
        home.sourcetxt.setText(source);
    }
}
