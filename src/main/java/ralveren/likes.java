/*
 * Records a like from the session account on the selected project and keeps the project's like
 * total in step. ValidamosLikes looks for the account's row in the likes table; when there is none
 * it calls InsertarLike, which adds that row and then calls DarLike,
 * Misiones.InsertarRecursoUniqueLike and VerCantidadDeLikes in that order. DarLike adds one to the
 * likes column in portafolios, and VerCantidadDeLikes reads the total back into CantidadLikes.
 * Apart from DarLike, the methods reassign the shared statics conexionpws.con, ps and rs, so each
 * call replaces what the previous one left there.
 */
package ralveren;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import pd_InterfacesGraficas.comentar;

import belririx.Login;
import belririx.Warning;

public class likes {
    /**
     * Last total read by VerCantidadDeLikes; it keeps its earlier value when the project row is
     * missing or the query fails.
     */
    public static int CantidadLikes = 0;
    /**
     * Never assigned in this class, so the caller must set it before InsertarLike; it is stored in
     * the autorProyecto column.
     */
    public static String NombreDelAutorDeProyecto;
    /**
     * Starts true and is overwritten only by ValidamosLikes, and only when a likes row exists for
     * the account and project.
     */
    public static boolean MG = true;
    
    //esto es para agregar un like
    public static void InsertarLike() {
        System.out.println("Insertando like...");
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            // One row per like, keyed by project name and sender account; ValidamosLikes later
            // looks for it by those two values.
            conexionpws.ps = cc.prepareStatement("INSERT INTO likes (nombreProyecto, Emisor, mg, autorProyecto) VALUES(?,?,?,?)");
            conexionpws.ps.setString(1, comentar.NombreProyectoSeleccionado);
            conexionpws.ps.setString(2, Sesion.NombreCuenta);
            // The mg column is stored as true on every insert, so later ValidamosLikes reads of
            // this row set MG to true.
            conexionpws.ps.setBoolean(3, true);
            conexionpws.ps.setString(4, NombreDelAutorDeProyecto);
            conexionpws.ps.executeUpdate();
            System.out.println("Se inserto un like en la base de datos...");
            //cada vez que se insertar un like, se insertara un like al proyecto
            DarLike();
            //insertamos una mision unica de like
            Misiones.InsertarRecursoUniqueLike();
            //checamos la cantida de likes que tiene el proyecto
            VerCantidadDeLikes();
            conexionpws.con.Desconectar();
            cc.close();
        } catch(Exception ex) {
            System.out.println("Error de insercion de like");
            // Hiding before showing makes an already open warning window appear again; its texts
            // are then replaced.
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("ERROR DE CONEXION");
            Warning.WRDESCRIPCION.setText("No fue posible agregar el like, hay problemas de comunicacion con el servidor.");
            conexionpws.con.Desconectar();
            conexionpws.con.Desconectar();
        }
    }
    
    //le daremos un like al proyecto
    public static void DarLike() {
        System.out.println("Insertando like en el folio...");

        // Uses a local connection object, so the shared conexionpws statics used by InsertarLike
        // are not touched here.
        conexionpws con = new conexionpws();
        Connection cc = null;
        PreparedStatement psSelect = null;
        PreparedStatement psUpdate = null;
        ResultSet rs = null;

        try {
            cc = con.getConnection();

            // 1. Obtener likes actuales
            String consultaSQL = "SELECT likes FROM portafolios WHERE nombre_proyecto=?";
            psSelect = cc.prepareStatement(consultaSQL);
            psSelect.setString(1, comentar.NombreProyectoSeleccionado);
            rs = psSelect.executeQuery();

            // With no portafolios row for the name, nothing is updated and the total stays as it
            // was.
            if (rs.next()) {
                int likesActuales = rs.getInt("likes");
                // The count is read and then written back as a fixed value: a stored 7 becomes an
                // UPDATE setting 8.
                int nuevoLike = likesActuales + 1;

                // 2. Actualizar likes
                String updateSQL = "UPDATE portafolios SET likes=? WHERE nombre_proyecto=?";
                psUpdate = cc.prepareStatement(updateSQL);
                psUpdate.setInt(1, nuevoLike);
                psUpdate.setString(2, comentar.NombreProyectoSeleccionado);
                
                int res = psUpdate.executeUpdate();

                // res counts the rows with that project name; several rows with the same name
                // would all receive the same new value.
                if(res > 0) {
                    System.out.println("✅ Se ha insertado 1 like con éxito. Total Likes: " + nuevoLike);
                } else {
                    System.out.println("⚠ No se pudo agregar un like correctamente.");
                }

            } else {
                System.out.println("⚠ No se encontró el proyecto en la base de datos.");
            }

        } catch(Exception e) {
            System.out.println("❌ Error de BD al insertar like.");
            e.printStackTrace();
        } finally {
            // Each close is guarded separately so that one failure still lets the remaining
            // resources close.
            try { if(rs != null) rs.close(); } catch(Exception e) {}
            try { if(psSelect != null) psSelect.close(); } catch(Exception e) {}
            try { if(psUpdate != null) psUpdate.close(); } catch(Exception e) {}
            try { if(cc != null) cc.close(); } catch(Exception e) {}
            con.Desconectar();
        }
       
    }
    
    
    //esto es para saber la cantidad de likes que tiene el proyecto
    public static void VerCantidadDeLikes() {
        // CantidadLikes receives the count as read here; InsertarLike calls this after its DarLike.
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT likes FROM portafolios WHERE nombre_proyecto = ?");
            conexionpws.ps.setString(1, comentar.NombreProyectoSeleccionado);
            conexionpws.rs = conexionpws.ps.executeQuery();
            // Only the first matching row is read; without one, CantidadLikes is left unchanged.
            if (conexionpws.rs.next()) {
                CantidadLikes = conexionpws.rs.getInt("likes");
                System.out.println("la cantidad de L I K E S  del proyecto: " + comentar.NombreProyectoSeleccionado + " es: " + CantidadLikes);
            } else {
                System.out.println("Error de consulta cantidad de likes");
            }
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo de verCantidadlikes");
        }
        conexionpws.con.Desconectar();
    }
    
    
    /**
     * Decides whether a like is added. The first call for an account and project inserts a row and
     * raises the total, and later calls only read mg into MG.
     */
    public static void ValidamosLikes() {
        conexionpws.con = new conexionpws();;
        Connection cc = conexionpws.con.getConnection();
        String SQL = "";
        try {
            //--------verificaremos si al usuario esta session le dio like al proyecto----
            SQL = "SELECT mg FROM likes "
                    + "WHERE Emisor= ? "
                    + "and nombreProyecto= ?";
            //aqui abrimos la conexion y realizamos la consulta para determinar si existe o no dicho usuario
            PreparedStatement st = cc.prepareStatement(SQL);
            st.setString(1, Sesion.NombreCuenta);
            st.setString(2, comentar.NombreProyectoSeleccionado);
            ResultSet rs = st.executeQuery();
            if(rs.next()!=false) {
                System.out.println("Usuario confirmado");
                // A row inserted by InsertarLike always holds true, so MG is true for those rows.
                MG = rs.getBoolean("mg");
                System.out.println("estado de like en este proyecto MG: "+String.valueOf(MG));
                
                if(MG==true) {
                    System.out.println("Este usuario YA dio like a este proyecto con ANTERIORIDAD !");
                }
                
            } else {
                System.out.println("No se encontro likes generados por este usuario en este proyecto");
                // InsertarLike opens its own connection and replaces conexionpws.con, so the
                // Desconectar calls that follow act on that newer object.
                InsertarLike();
                conexionpws.con.Desconectar();
                cc.close();
            }
            
            conexionpws.con.Desconectar();
            cc.close();
        } catch (Exception e) {
            System.out.println("Error de BD likesValidacion");
            conexionpws.con.Desconectar();
        }
    }
   
    
}
