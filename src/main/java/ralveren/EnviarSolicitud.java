/*
 * Sends a friend request by first checking the amygos table in both directions for any row that
 * links Sesion.NombreCuenta and ReceptorSolicitud, then inserting a new row with estado
 * "esperando" only if neither lookup found one. Callers set ReceptorSolicitud, rolReceptor,
 * nivelReceptor and avatarReceptor before calling ValidarVinculo, which always ends by calling
 * EnviarSolicitudDeAmistad. The static DenegarSolicitud carries the verdict between the two
 * methods, and true means the insert may run. Each outcome is reported by filling Warning.WRTITULO
 * and WRDESCRIPCION and re-showing Login.WR, and both methods store their connection object in the
 * shared hiloSolicitudesAmistad.con.
 */
package ralveren;

import Users.UsuarioContent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import belririx.Login;
import belririx.Warning;

public class EnviarSolicitud {

    /**
     * These hold the receiver's name, role and level; they are written into the receptorSolicitud,
     * rolReceptor and nivelReceptor columns of the new row.
     */
    public static String ReceptorSolicitud, rolReceptor, nivelReceptor;
    public static byte[] avatarReceptor; // BuscarUsuarios.IMG1..3 of the chosen card
    /**
     * This becomes true only when both lookups find no row, and EnviarSolicitudDeAmistad inserts
     * only when it is true.
     */
    public static boolean DenegarSolicitud = false;

    public static void ValidarVinculo(){
        DenegarSolicitud = false; // only this check's own result may allow the send
        // Each call replaces the shared static hiloSolicitudesAmistad.con, so any other code
        // reading that field sees this new connection object.
        hiloSolicitudesAmistad.con = new conexionpws();
        Connection cc = hiloSolicitudesAmistad.con.getConnection();
        String SQL = "";
        String SQL2 = "";
        ResultSet rs;
        String EmisorSoli = Sesion.NombreCuenta;
        String ReceptorSoli = ReceptorSolicitud;

        /* SENTENCIA SQL PARA VALIDAR SI EXISTE UN VINCULO EN EL QUE EL PROPIETARIO ES EL EMISOR DE UNA SOLICITUD */
        try {
           // The first lookup checks for a request the account owner already sent to the receiver.
           SQL = "SELECT emisorSolicitud, receptorSolicitud, estado FROM amygos WHERE emisorSolicitud= ? and receptorSolicitud= ?";
           PreparedStatement st = cc.prepareStatement(SQL);
           st.setString(1, EmisorSoli);
           st.setString(2, ReceptorSoli);
           rs = st.executeQuery();
           // Any matching row blocks the send. Only "esperando" and "acepto" produce a message, so
           // "bloqueado" or any other estado blocks without a message.
           if (rs.next()) {
               System.out.println("El propietario de esta cuenta ya tiene un vinculo y el es el emisor");
               DenegarSolicitud = false;
               // A null estado makes equals throw, which lands in the outer catch and shows the
               // connection-error warning instead.
               if (rs.getString("estado").equals("esperando")) {
                   Login.WR.setVisible(false);
                   Login.WR.setVisible(true);
                   Warning.WRTITULO.setText("YA EXISTE UN VINCULO VIGENTE");
                   Warning.WRDESCRIPCION.setText("Ya tienes un vinculo con el usuario "+ ReceptorSolicitud +", por lo que no puedes volver a enviarle otra solicitud de amistad hasta que el acepte el vinculo.");
               }
               if (rs.getString("estado").equals("acepto")) {
                   Login.WR.setVisible(false);
                   Login.WR.setVisible(true);
                   Warning.WRTITULO.setText("YA ES TU AMIGO");
                   Warning.WRDESCRIPCION.setText(ReceptorSolicitud + " ya es amigo tuyo, encuentralo en tu gestor de amigos");
               }
               if (rs.getString("estado").equals("bloqueado")) {
               }
           }else{                
                System.out.println("El propietario de esta cuenta no es el emisor");
                /* SI LA PRIMERA VALIDACION RETORNA FALSE Y EL USUARIO NO ESTA EN LA ZONA DEL EMISOR, SIGUIENTE FASE: 
                VALIDAR QUE EL USUARIO NO ESTE EN LA ZONA DEL RECEPTOR*/
                try {               
                    // This gets a second connection from the same conexionpws object for the
                    // reverse lookup.
                    Connection cc2 = hiloSolicitudesAmistad.con.getConnection();
                    // The same query runs with the parameters swapped; for owner "ana" and
                    // receiver "luis", the first lookup checked (ana, luis) and this one checks
                    // (luis, ana), catching a request the receiver sent first.
                    SQL2 = "SELECT emisorSolicitud, receptorSolicitud, estado FROM amygos WHERE emisorSolicitud= ? and receptorSolicitud= ?";
                    PreparedStatement st2 = cc2.prepareStatement(SQL2);
                    st2.setString(1, ReceptorSoli);
                    st2.setString(2, EmisorSoli);
                    rs = st2.executeQuery();
                    if (rs.next()) {
                        System.out.println("El propietario de esta cuenta ya tiene un vinculo y el es el receptor");
                        DenegarSolicitud = false;
                        if (rs.getString("estado").equals("esperando")) {
                            Login.WR.setVisible(false);
                            Login.WR.setVisible(true);
                            Warning.WRTITULO.setText("YA EXISTE UN VINCULO VIGENTE");
                            Warning.WRDESCRIPCION.setText("Ya tienes un vinculo pendiente con el usuario "+ ReceptorSolicitud +", por lo que no puedes volver a crear uno nuevo hasta que el vinculo actual sea aceptado o denegado.");
                        }
                        if (rs.getString("estado").equals("acepto")) {
                            Login.WR.setVisible(false);
                            Login.WR.setVisible(true);
                            Warning.WRTITULO.setText("YA ES TU AMIGO");
                            Warning.WRDESCRIPCION.setText(ReceptorSolicitud + " ya es amigo tuyo, encuentralo en tu gestor de amigos");
                        }
                        if (rs.getString("estado").equals("bloqueado")) {
                        }
                    }else{
                        System.out.println("El propietario de esta cuenta no es el receptor ni el emisor...");
                        // This is the only assignment that can let EnviarSolicitudDeAmistad
                        // insert.
                        DenegarSolicitud = true;
                    }                
                } catch (Exception e) {
                    // A failure in the reverse lookup leaves DenegarSolicitud false, and execution
                    // continues to the disconnect and close that follow.
                    System.out.println("Error de BD ValidarVinculo ReceptorSolicitud");
                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Warning.WRTITULO.setText("ERROR DE CONEXION");
                    Warning.WRDESCRIPCION.setText("No fue posible validar la solicitud, porque no se pudo conectar con la base de datos de esta plataforma, o bien tu conexion a internet presenta problemas.");
                    hiloSolicitudesAmistad.con.Desconectar();
                }
                hiloSolicitudesAmistad.con.Desconectar();//Cerrar la conexion despues de realizar la segunda validacion
                cc.close();            
           }//Cerrar el else de la primera validacion
           // This runs after both branches, including the else branch, which has already
           // disconnected and closed cc once.
           hiloSolicitudesAmistad.con.Desconectar();//Cerrar la conexion despues de realizar la primera validacion
           cc.close();
        } catch (Exception e) {
            // Any failure in the first lookup, including a failed connection, keeps
            // DenegarSolicitud false, so the call that follows only prints the refusal.
            System.out.println("Error de BD ValidarVinculo");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("ERROR DE CONEXION");
            Warning.WRDESCRIPCION.setText("No fue posible validar la solicitud, porque no se pudo conectar con la base de datos de esta plataforma, o bien tu conexion a internet presenta problemas.");
            hiloSolicitudesAmistad.con.Desconectar();
        }
        /* SIGUIENTE METODO, EnviarSolicitudDeAmistad() ESTO SIEMPRE Y CUANDO ESTE CIERTO EL BOOLEAN DE DenegarSolicitud*/
        EnviarSolicitudDeAmistad();
    }//cerrar metodo ValidarVinculo

    public static void EnviarSolicitudDeAmistad(){
        // DenegarSolicitud is static, so a direct call without ValidarVinculo acts on whatever the
        // previous validation left behind.
        if (DenegarSolicitud == false) {
            System.out.println("El usuario no puede enviar la solicitud porque no paso la prueba de validacion");
        }else{
            System.out.println("La solicitud puede ser enviada");
            System.out.println("ROL RECEPTOR" + rolReceptor);
            System.out.println("NIVEL RECEPTOR " + nivelReceptor);
            hiloSolicitudesAmistad.con = new conexionpws();
            try {
                Connection cc = hiloSolicitudesAmistad.con.getConnection();
                // The statement is stored in the static conexionpws.ps. The estado "esperando"
                // written here is what ValidarVinculo's lookups later find to block a repeat
                // request in either direction.
                conexionpws.ps = cc.prepareStatement("INSERT INTO amygos (emisorSolicitud, receptorSolicitud, estado, rolEmisor, rolReceptor, nivelEmisor, nivelReceptor, avatarEmisor, avatarReceptor) VALUES(?,?,?,?,?,?,?,?,?) ");
                conexionpws.ps.setString(1, Sesion.NombreCuenta);
                conexionpws.ps.setString(2, ReceptorSolicitud);
                conexionpws.ps.setString(3, "esperando");
                // The sender's role and level come from the session, and the receiver's come from
                // the static fields set by the caller.
                conexionpws.ps.setString(4, Sesion.rol);
                conexionpws.ps.setString(5, rolReceptor);
                conexionpws.ps.setString(6, Sesion.nivel);
                conexionpws.ps.setString(7, nivelReceptor);
                // The owner's avatar comes from Sesion and the receiver's from the chosen
                // search card (avatarReceptor), so both must be loaded before this runs.
                conexionpws.ps.setBytes(8, Sesion.IMG_propietarioCuenta);
                conexionpws.ps.setBytes(9, avatarReceptor);          
                // executeUpdate returns the inserted row count, so anything above zero means the
                // request row exists.
                int res = conexionpws.ps.executeUpdate();
                if (res > 0) {
                    System.out.println("Solicitud Enviada con exito!");
                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Warning.WRTITULO.setText("SOLICITUD ENVIADA CON EXITO");
                    Warning.WRDESCRIPCION.setText("Tu solicitud se envio de forma correcta.");
                }else{
                    System.out.println("Error al insertar la solicitud De Amistad.");
                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Warning.WRTITULO.setText("ERROR DE ENVIO DE SOLICITUD");
                    Warning.WRDESCRIPCION.setText("No fue posible enviar la solicitud de amistad, hay problemas de comunicacion con tu conexion a internet.");
                }
                hiloSolicitudesAmistad.con.Desconectar();
                cc.close();
            } catch (Exception ex) {
                System.out.println("Error de BD Enviar SolicitudDeAmistad");
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("ERROR DE CONEXION");
                Warning.WRDESCRIPCION.setText("No fue posible enviar la solicitud de amistad, hay problemas de comunicacion con tu conexion a internet.");
                hiloSolicitudesAmistad.con.Desconectar();
                // Only on an exception is btnAgregarAmigo1 in UsuarioContent made visible again.
                UsuarioContent.btnAgregarAmigo1.setVisible(true);
            }
            // Desconectar runs once more after either outcome of the insert.
            hiloSolicitudesAmistad.con.Desconectar();
        }//Cerrar el el else de la validacion
    }//cerrar metodo EnviarSolicitudDeAmistad
}
