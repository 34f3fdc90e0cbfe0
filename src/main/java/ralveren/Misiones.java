/*
 * Tracks per-user missions in the misiones table and rewards finished ones by raising
 * registros.tokens, while switching mission buttons on the product1 and product2 screens.
 * Accepting a mission inserts an "Activada" row for the session account, and VerMisionesActivas
 * reads those rows back to set button visibility. Each qualifying action adds one to
 * RecursoObtenido, either for Arte Invaluable (reached through BuscamosAutorPorVariable) or for
 * Unique Like; after a committed step a verifier rereads the count and, at exactly 25 or exactly
 * 10, adds 350 or 25 tokens. Every member is static, so the selected mission, the author and the
 * limit flags are process-wide state, and some methods also share the static conexionpws.con, ps
 * and rs fields.
 */
package ralveren;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import pd_InterfacesGraficas.comentar;

import pd_InterfacesGraficas_Performance_Productos.producto1;
import pd_InterfacesGraficas_Performance_Productos.producto2;

import belririx.Login;
import belririx.Warning;

/**
 * Holds no instances; callers set the static selection fields first and then call the methods,
 * which read those fields and statics of other screen classes as their inputs.
 */
public class Misiones {

    /**
     * Mission name written by AceptarUnaMision; after a successful insert it is compared with
     * "Unique Like" and "Arte Invaluable", so it must be non-null before that call or the catch
     * block takes over.
     */
    public static String NombreMisionSeleccionada;
    public static String InstruccionesMision;
    /**
     * Stored into the LumesObtenidos column of the row that AceptarUnaMision inserts.
     */
    public static int LumesObtenidos;
    public static int VariableRecurso;
    /**
     * Set by InsertarRecursoArteInvaluable2 from the count read before its increment: true below
     * 25, false from 25 up; it decides whether the pending update is committed.
     */
    public static boolean DeterminaRecursoArteI;
    /**
     * Same role for InsertarRecursoUniqueLike with a limit of 10.
     */
    public static boolean DeterminaRecurso;
    /**
     * Author whose Arte Invaluable row and registros tokens are read and changed; filled by
     * BuscamosAutorPorVariable from the graphicsarts row.
     */
    public static String AutorMisionSeleccionado;

    /**
     * Inserts one mission row for Sesion.NombreCuenta with state "Activada" plus the selected
     * name, lumes and instructions, then shows the Warning dialog with a success or error text.
     */
    public static void AceptarUnaMision()
    {
        System.out.println("Aceptamos la mision y la subimos  a mysql");
        // The new connection object goes into the shared static field, so ps below is the same
        // shared statement slot that the other methods using conexionpws overwrite.
        conexionpws.con = new conexionpws();
        try
        {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("INSERT INTO misiones (nombre_mision, autorMision, estadoMision, LumesObtenidos, Instrucciones) VALUES(?,?,?,?,?) ");
            conexionpws.ps.setString(1, NombreMisionSeleccionada);
            conexionpws.ps.setString(2, Sesion.NombreCuenta);
            conexionpws.ps.setString(3, "Activada");
            conexionpws.ps.setInt(4, LumesObtenidos);
            conexionpws.ps.setString(5, InstruccionesMision);
            
            // executeUpdate returns the number of inserted rows; 1 leads to the success branch, 0
            // to the error dialog.
            int res = conexionpws.ps.executeUpdate();
            
            if(res > 0)
            {
                System.out.println("Mision Activada con exito!");
                // Hiding and then showing the dialog brings it back even if it was already open;
                // its title and description are set right after.
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("¡¡ Activaste la mision :D !!");
                Warning.WRDESCRIPCION.setText("tu mision se activo y ya esta lista para ser completada, terminala y desbloquea su recompensa");
                // Only these two names change a product screen: the accept button is hidden and
                // the active label is shown; any other name just gets the dialog.
                if(NombreMisionSeleccionada.equals("Unique Like"))
                {
                    pd_InterfacesGraficas_Performance_Productos.producto1.jButton1.setVisible(false);
                    producto1.activa.setVisible(true);
                }
                if(NombreMisionSeleccionada.equals("Arte Invaluable"))
                {
                    pd_InterfacesGraficas_Performance_Productos.producto2.jButton1.setVisible(false);
                    producto2.activa.setVisible(true);
                }
            }
            
            else
            {
                System.out.println("Error al Activar la mision D:");
                Login.WR.setVisible(false);
                Login.WR.setVisible(true);
                Warning.WRTITULO.setText("ERROR DE ACTIVACION");
                 Warning.WRDESCRIPCION.setText("No fue posible enviar la solicitud de amistad, hay problemas de comunicacion con tu conexion a internet."
                         + " O el servidor esta fallando, porque no tenemos la respuesta apropiada para seguir trabajando lo sentimos.");
            }
            
            // Desconectar is called again after the try block, so on success it runs twice, while
            // a failure reaches only the later call.
            conexionpws.con.Desconectar();
            cc.close();
        }
        catch(Exception e)
        {
            // Any exception, including a null mission name reaching equals after the insert, ends
            // here with a console line and no dialog.
            System.out.println("Error de BD Activar Mision");
        }
        conexionpws.con.Desconectar();
    }
    
    /**
     * Reads the session account's mission rows and maps each row's name, state and collected count
     * onto the product1 or product2 buttons.
     */
    public static void VerMisionesActivas()
    {
        System.out.println("Verificamos las misiones que el usuario tiene activadas y las que estan completadas...");
        conexionpws.con = new conexionpws();
        try
        {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT estadoMision, nombre_mision, RecursoObtenido FROM misiones WHERE autorMision = ?");
            conexionpws.ps.setString(1, Sesion.NombreCuenta);
            conexionpws.rs = conexionpws.ps.executeQuery();
            
            // Only the first two rows of the result are examined, each by an identical block; any
            // further rows are not read.
            if(conexionpws.rs.next())
            {
                System.out.println("Se encontro una mision");
                // For an active Unique Like row the screen first shows the active state, then
                // switches to the view-mission button when the count exceeds 9; for example
                // RecursoObtenido 10 shows btnVerMision and activa1, while 9 leaves activa
                // visible.
                if(conexionpws.rs.getString("nombre_mision").equals("Unique Like") && conexionpws.rs.getString("estadoMision").equals("Activada"))
                {
                    pd_InterfacesGraficas_Performance_Productos.producto1.jButton1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto1.activa.setVisible(true);
                    pd_InterfacesGraficas_Performance_Productos.producto1.activa1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto1.btnVerMision.setVisible(false);
                    
                    int CantidadRecursosActualesUniqueLike = conexionpws.rs.getInt("RecursoObtenido");
                    System.out.println("los recursos que este usuario tiene actualmente son " + CantidadRecursosActualesUniqueLike);
                    
                    if(CantidadRecursosActualesUniqueLike > 9)
                    {
                        pd_InterfacesGraficas_Performance_Productos.producto1.btnVerMision.setVisible(true);
                        pd_InterfacesGraficas_Performance_Productos.producto1.activa.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto1.jButton1.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto1.activa1.setVisible(true);
                    }
                }
                
                // Same pattern for Arte Invaluable with a limit of 24, so 25 or more collected
                // items show btnVerMision and activa1.
                if(conexionpws.rs.getString("nombre_mision").equals("Arte Invaluable") && conexionpws.rs.getString("estadoMision").equals("Activada"))
                {
                    pd_InterfacesGraficas_Performance_Productos.producto2.jButton1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto2.activa.setVisible(true);
                    pd_InterfacesGraficas_Performance_Productos.producto2.activa1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto2.btnVerMision.setVisible(false);
                    
                    int CantidadRecursosActualesArteInvaluable = conexionpws.rs.getInt("RecursoObtenido");
                    System.out.println("los recursos que este usuario tiene actualmente son " + CantidadRecursosActualesArteInvaluable);
                    
                    if(CantidadRecursosActualesArteInvaluable > 24)
                    {
                        pd_InterfacesGraficas_Performance_Productos.producto2.btnVerMision.setVisible(true);
                        pd_InterfacesGraficas_Performance_Productos.producto2.activa.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto2.jButton1.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto2.activa1.setVisible(true);
                    }
                }
            }
            
            else
            {
                // An empty result lands here; the buttons keep whatever visibility they had
                // before.
                System.out.println("Error de consulta de una de las misiones encontradas");
            }
            
            // Second row, handled the same way, so a user with one row for each mission gets both
            // screens updated whichever row comes first.
            if(conexionpws.rs.next())
            {
                System.out.println("Se encontro una mision");
                if(conexionpws.rs.getString("nombre_mision").equals("Unique Like") && conexionpws.rs.getString("estadoMision").equals("Activada"))
                {
                    pd_InterfacesGraficas_Performance_Productos.producto1.jButton1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto1.activa.setVisible(true);
                    pd_InterfacesGraficas_Performance_Productos.producto1.activa1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto1.btnVerMision.setVisible(false);
                    
                    int CantidadRecursosActualesUniqueLike = conexionpws.rs.getInt("RecursoObtenido");
                    System.out.println("los recursos que este usuario tiene actualmente son " + CantidadRecursosActualesUniqueLike);
                    
                    if(CantidadRecursosActualesUniqueLike > 9)
                    {
                        pd_InterfacesGraficas_Performance_Productos.producto1.btnVerMision.setVisible(true);
                        pd_InterfacesGraficas_Performance_Productos.producto1.activa.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto1.jButton1.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto1.activa1.setVisible(true);
                    }
                }
                
                if(conexionpws.rs.getString("nombre_mision").equals("Arte Invaluable") && conexionpws.rs.getString("estadoMision").equals("Activada"))
                {
                    pd_InterfacesGraficas_Performance_Productos.producto2.jButton1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto2.activa.setVisible(true);
                    pd_InterfacesGraficas_Performance_Productos.producto2.activa1.setVisible(false);
                    pd_InterfacesGraficas_Performance_Productos.producto2.btnVerMision.setVisible(false);
                    
                    int CantidadRecursosActualesArteInvaluable = conexionpws.rs.getInt("RecursoObtenido");
                    System.out.println("los recursos que este usuario tiene actualmente son " + CantidadRecursosActualesArteInvaluable);
                    if(CantidadRecursosActualesArteInvaluable > 24)
                    {
                        pd_InterfacesGraficas_Performance_Productos.producto2.btnVerMision.setVisible(true);
                        pd_InterfacesGraficas_Performance_Productos.producto2.activa.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto2.jButton1.setVisible(false);
                        pd_InterfacesGraficas_Performance_Productos.producto2.activa1.setVisible(true);
                    }
                }
            }
            
            else
            {
                System.out.println("Error de consulta de una de las misiones encontradas");
            }
            
            // As in AceptarUnaMision, Desconectar runs here, in the catch, and once more after the
            // try, so every path releases the shared connection at least once.
            conexionpws.con.Desconectar();
            cc.close();
        }
        catch(Exception e)
        {
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo UpgradeEstado");
        }
        conexionpws.con.Desconectar();
        
    }
    
    /**
     * Variant of the Arte Invaluable increment with no upper limit: reads the row for
     * AutorMisionSeleccionado and, if it is active, writes the count plus one and commits.
     */
    public static void InsertarRecursoArteInvaluable() {
    conexionpws con = new conexionpws();
    
    String consultaSQL = "SELECT RecursoObtenido, estadoMision FROM misiones WHERE autorMision= ? AND nombre_mision= ?";
    String updateSQL = "UPDATE misiones SET RecursoObtenido = ? WHERE autorMision= ? AND nombre_mision= ?";

    try {
        Connection cc = con.getConnection();
        // With auto-commit off the update becomes permanent only at the explicit commit; paths
        // that skip commit leave it uncommitted on this connection.
        cc.setAutoCommit(false);

        // Verificar el estado actual antes de actualizar
        PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
        psSelect.setString(1, AutorMisionSeleccionado);
        psSelect.setString(2, "Arte Invaluable");
        ResultSet rs = psSelect.executeQuery();

        // Only the first matching row is read, but the UPDATE uses the same filters, so it changes
        // every matching row.
        if (rs.next()) {
            String estado = rs.getString("estadoMision");
            int recursoActual = rs.getInt("RecursoObtenido");

            // Verificar en consola
            System.out.println("Estado Misión: " + estado);
            System.out.println("Recurso antes de actualizar: " + recursoActual);

            // Si la misión está "Activada", actualizar el recurso
            if (estado.equals("Activada")) {
                // The new value is computed in Java from the value just read, e.g. 7 becomes 8.
                int nuevoRecurso = recursoActual + 1;
                
                PreparedStatement psUpdate = cc.prepareStatement(updateSQL);
                psUpdate.setInt(1, nuevoRecurso);
                psUpdate.setString(2, AutorMisionSeleccionado);
                psUpdate.setString(3, "Arte Invaluable");

                int filasActualizadas = psUpdate.executeUpdate();

                if (filasActualizadas > 0) {
                    cc.commit();
                    System.out.println("✅ RecursoObtenido actualizado correctamente. Ahora tiene: " + nuevoRecurso);
                } else {
                    System.out.println("⚠ No se pudo actualizar RecursoObtenido. Verifica los datos.");
                }
            } else {
                System.out.println("⚠ La misión no está activada.");
            }
        } else {
            System.out.println("⚠ No se encontró la misión para el usuario.");
        }

    } catch (SQLException e) {
        e.printStackTrace();
    }
    con.Desconectar();
}
    
/**
 * Increment used by BuscamosAutorPorVariable: like the method above, but it stops committing once
 * the author holds 25 items and, after each committed step, checks whether the reward is due.
 */
public static void InsertarRecursoArteInvaluable2() {
    conexionpws con = new conexionpws();
    
    String consultaSQL = "SELECT RecursoObtenido, estadoMision FROM misiones WHERE autorMision= ? AND nombre_mision= ?";
    String updateSQL = "UPDATE misiones SET RecursoObtenido = ? WHERE autorMision= ? AND nombre_mision= ?";

    try {
        Connection cc = con.getConnection();
        cc.setAutoCommit(false);

        // Verificar el estado actual antes de actualizar
        PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
        psSelect.setString(1, AutorMisionSeleccionado);
        psSelect.setString(2, "Arte Invaluable");
        ResultSet rs = psSelect.executeQuery();

        if (rs.next()) {
            String estado = rs.getString("estadoMision");
            // recursoActual is the count before this call's increment, and the flag below is
            // derived from the same value.
            int recursoActual = rs.getInt("RecursoObtenido");
            
            
            
            
            
            //METODO DETERMINA RECURSOS ACTUALES
            if(rs.getInt("RecursoObtenido") >= 25){
            
            DeterminaRecursoArteI = false;
            
            } 
            
            
            
            // With a read of 24 the flag is true and the step to 25 is committed; a read of 25 or
            // more sets it false.
            if(rs.getInt("RecursoObtenido") < 25){
            
            DeterminaRecursoArteI = true;
            
            }

            // Verificar en consola
            System.out.println("Estado Misión: " + estado);
            System.out.println("Recurso antes de actualizar: " + recursoActual);

            // Si la misión está "Activada", actualizar el recurso
            if (estado.equals("Activada")) {
                int nuevoRecurso = recursoActual + 1;
                
                PreparedStatement psUpdate = cc.prepareStatement(updateSQL);
                psUpdate.setInt(1, nuevoRecurso);
                psUpdate.setString(2, AutorMisionSeleccionado);
                psUpdate.setString(3, "Arte Invaluable");
                
                
                
                
                
                
                
                // The UPDATE executes even when the flag is false, but commit is reached only on
                // the true branch, so from 25 on the new value is not committed here.
                int filasActualizadas = psUpdate.executeUpdate();
                
                if(DeterminaRecursoArteI == false){
                System.out.println("Este usuario ya no necesita acumular mas recursos");
                }
                
                if(DeterminaRecursoArteI == true){
                // Commit comes before the verification call because the verifier opens its own
                // connection and must see the new count to detect 25.
                if (filasActualizadas > 0) {
                    cc.commit();
                    System.out.println("✅ RecursoObtenido para Arte Invaluable actualizado correctamente. Ahora tiene: " + nuevoRecurso);
                    verificarCuantosRecursosArteInvaluableTieneAhora();
                } else {
                    System.out.println("⚠ No se pudo actualizar RecursoObtenido para Arte Invaluable. Verifica los datos. ");
                }
                }
            } else {
                System.out.println("⚠ La misión Arte Invaluable no está activada.");
            }
        } else {
            System.out.println("⚠ No se encontró la misión Arte Invaluable para el usuario. " + AutorMisionSeleccionado);
        }

    } catch (SQLException e) {
        e.printStackTrace();
    }
    con.Desconectar();
}

/**
 * Rereads the Arte Invaluable count for AutorMisionSeleccionado and grants the reward only when it
 * equals 25.
 */
public static void verificarCuantosRecursosArteInvaluableTieneAhora() {
    
    
    
      conexionpws con = new conexionpws();
      String consultaSQL = "SELECT RecursoObtenido FROM misiones WHERE autorMision= ? AND nombre_mision= ?";
     try{
               Connection cc = con.getConnection();
               // Only a SELECT runs on this connection, so turning off auto-commit leaves nothing
               // to commit.
               cc.setAutoCommit(false);

               // Consultar los recursos actuales de la mision
                 PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
                 psSelect.setString(1, AutorMisionSeleccionado);
                 psSelect.setString(2, "Arte Invaluable");
                 ResultSet rs = psSelect.executeQuery();

        if (rs.next()) {
    
            
            int RECURSOSACTUALES = rs.getInt("RecursoObtenido");
    
    
            System.out.println("Este usuario tiene " + RECURSOSACTUALES + "recursos actualmente");
            
            //METODO PARA LLEGAR AL TOTAL DE LUMES
    
    if(RECURSOSACTUALES == 25){
    
    System.out.println("Agregamos el premio");
    
    // An equality test rather than a lower bound means only the step that lands on 25 triggers the
    // reward; a read of 26 or more would not.
    InsertarPremioArteInvaluable();
    
    }
    
    
    
    
     }
    
     else{
    System.out.println("⚠ No se pudo verificar el recurso del usuario");
    }
     }
    catch(SQLException e)
    {
      
    e.printStackTrace();
    
    
    
    
    }
    con.Desconectar();
}

    /**
     * Adds 350 to the tokens of the registros row whose identidad equals AutorMisionSeleccionado
     * and commits on success.
     */
    public static void InsertarPremioArteInvaluable(){

    conexionpws con = new conexionpws();
    
    String consultaSQL = "SELECT tokens FROM registros WHERE identidad= ?";
    String updateSQL = "UPDATE registros SET tokens = ? WHERE identidad= ?";

    try {
        Connection cc = con.getConnection();
        cc.setAutoCommit(false);

        // Consultar los tokens actuales antes de actualizar
        PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
        
        psSelect.setString(1, AutorMisionSeleccionado);
        
        ResultSet rs = psSelect.executeQuery();

        // No registros row for the author leads to the else branch, and no tokens change.
        if (rs.next()) {
           
            int recursoActual = rs.getInt("tokens");
            
          //VAMOS A ENTREGAR EL PREMIO!!!!!!!!
          
          System.out.println("Vamos a entregar el premio al usuario correspondiente...");
            
            // Example: 100 tokens read gives 450 written.
            int nuevoPremio = recursoActual + 350;
                
                PreparedStatement psUpdate = cc.prepareStatement(updateSQL);
                psUpdate.setInt(1, nuevoPremio);
                psUpdate.setString(2, AutorMisionSeleccionado);
                

                int filasActualizadas = psUpdate.executeUpdate();

                // Commit happens only when a row was updated; with 0 rows the transaction is left
                // open and the premio message is not printed.
                if (filasActualizadas > 0) {
                    cc.commit();
                    System.out.println("✅✅✅✅✅✅✅✅✅✅✅  PREMIO AGREGADO!!!!!!!  AL USUARIO========>  " + AutorMisionSeleccionado + " PORQUE YA COMPLETO LA MISION ARTE INVALUABLE: " + nuevoPremio);
                } else {
                    System.out.println("⚠ No se pudo otorgar el premio");
                }
                
        }else {
                System.out.println("⚠ No se pudo entregar el premio al usuario");
            }
        
         }
       
    
    catch (SQLException e) {
        e.printStackTrace();
    }
    con.Desconectar();
}
    
    /**
     * Unique Like version of the limited increment: the row is looked up by
     * likes.NombreDelAutorDeProyecto, the limit is 10, and a committed step calls
     * verificarCuantosRecursosUnicLikeTieneAhora.
     */
    public static void InsertarRecursoUniqueLike() {
    conexionpws con = new conexionpws();
    
    String consultaSQL = "SELECT RecursoObtenido, estadoMision FROM misiones WHERE autorMision= ? AND nombre_mision= ?";
    String updateSQL = "UPDATE misiones SET RecursoObtenido = ? WHERE autorMision= ? AND nombre_mision= ?";

    try {
        Connection cc = con.getConnection();
        cc.setAutoCommit(false);

        // Verificar el estado actual antes de actualizar
        PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
        psSelect.setString(1, likes.NombreDelAutorDeProyecto);
        psSelect.setString(2, "Unique Like");
        ResultSet rs = psSelect.executeQuery();

        if (rs.next()) {
            String estado = rs.getString("estadoMision");
            int recursoActual = rs.getInt("RecursoObtenido");
            
            
            //DETERMINA MIS RECURSOS ACTUALES
            
            
            if(rs.getInt("RecursoObtenido") >= 10){
            
            DeterminaRecurso = false;
            
            }
            
            // From the count before the increment: a read of 9 gives true, so the step 9→10 is
            // committed and verified; 10 or more gives false.
            if(rs.getInt("RecursoObtenido") < 10){
            
            DeterminaRecurso = true;
            
            }
            

            // Verificar en consola
            System.out.println("Estado Misión: " + estado);
            System.out.println("Recurso antes de actualizar: " + recursoActual);

            // Si la misión está "Activada", actualizar el recurso
            if (estado.equals("Activada")) {
                int nuevoRecurso = recursoActual + 1;
                
                PreparedStatement psUpdate = cc.prepareStatement(updateSQL);
                psUpdate.setInt(1, nuevoRecurso);
                psUpdate.setString(2, likes.NombreDelAutorDeProyecto);
                psUpdate.setString(3, "Unique Like");

                // As in the Arte Invaluable version, the UPDATE runs before the flag is checked,
                // and only the true branch commits.
                int filasActualizadas = psUpdate.executeUpdate();
                
                if(DeterminaRecurso == false){
                System.out.println("Este usuario ya no necesita acumular mas recursos");
                }
                
                if(DeterminaRecurso == true){
                if (filasActualizadas > 0) {
                    cc.commit();
                    System.out.println("✅ RecursoObtenido para Unique Like actualizado correctamente. Ahora tiene: " + nuevoRecurso);
                    // The verifier and the reward look up comentar.AutorProyectoSeleccionado, not
                    // likes.NombreDelAutorDeProyecto, so both must name the same user for the
                    // reward to reach the author whose count just rose.
                    verificarCuantosRecursosUnicLikeTieneAhora();
                } else {
                    System.out.println("⚠ No se pudo actualizar RecursoObtenido para Unique Like. Verifica los datos. ");
                }
                }
            } else {
                System.out.println("⚠ La misión Unique Like no está activada.");
            }
        } else {
            System.out.println("⚠ No se encontró la misión Unique Like para el usuario. " + likes.NombreDelAutorDeProyecto);
        }

    } catch (SQLException e) {
        e.printStackTrace();
    }
    con.Desconectar();
}
    
  /**
   * Rereads the Unique Like count for comentar.AutorProyectoSeleccionado and calls
   * InsertarPremioUniqueLike when it equals exactly 10.
   */
  public static void verificarCuantosRecursosUnicLikeTieneAhora() {
    
    
    
      conexionpws con = new conexionpws();
      String consultaSQL = "SELECT RecursoObtenido FROM misiones WHERE autorMision= ? AND nombre_mision= ?";
     try{
               Connection cc = con.getConnection();
               cc.setAutoCommit(false);

               // Consultar los recursos actuales de la mision
                 PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
                 psSelect.setString(1, comentar.AutorProyectoSeleccionado);
                 psSelect.setString(2, "Unique Like");
                 ResultSet rs = psSelect.executeQuery();

        if (rs.next()) {
    
            
            int RECURSOSACTUALES = rs.getInt("RecursoObtenido");
    
    
            System.out.println("Este usuario tiene " + RECURSOSACTUALES + "recursos actualmente");
            
            //METODO PARA LLEGAR AL TOTAL DE LUMES
    
    if(RECURSOSACTUALES == 10){
    
    System.out.println("Agregamos el premio");
    
    // Only the step that lands on 10 triggers the reward; a later read of 11 would not grant it
    // again.
    InsertarPremioUniqueLike();
    
    }
    
    
    
    
     }
    
     else{
    System.out.println("⚠ No se pudo everificar el recurso del usuario");
    }
     }
    catch(SQLException e)
    {
      
    e.printStackTrace();
    
    
    
    
    }
    con.Desconectar();
}
  
  /**
   * Adds 25 tokens to the registros row of comentar.AutorProyectoSeleccionado, e.g. 40 becomes 65,
   * committing only when a row was updated.
   */
  public static void InsertarPremioUniqueLike(){
   

    conexionpws con = new conexionpws();
    
    String consultaSQL = "SELECT tokens FROM registros WHERE identidad= ?";
    String updateSQL = "UPDATE registros SET tokens = ? WHERE identidad= ?";

    try {
        Connection cc = con.getConnection();
        cc.setAutoCommit(false);

        // Consultar los tokens actuales antes de actualizar
        PreparedStatement psSelect = cc.prepareStatement(consultaSQL);
        
        psSelect.setString(1, comentar.AutorProyectoSeleccionado);
        
        ResultSet rs = psSelect.executeQuery();

        if (rs.next()) {
           
            int recursoActual = rs.getInt("tokens");
            
          //VAMOS A ENTREGAR EL PREMIO!!!!!!!!
          
          System.out.println("Vamos a entregar el premio al usuario correspondiente...");
            
            int nuevoPremio = recursoActual + 25;
                
                PreparedStatement psUpdate = cc.prepareStatement(updateSQL);
                psUpdate.setInt(1, nuevoPremio);
                psUpdate.setString(2, comentar.AutorProyectoSeleccionado);
                

                int filasActualizadas = psUpdate.executeUpdate();

                if (filasActualizadas > 0) {
                    cc.commit();
                    System.out.println("✅✅✅✅✅✅✅✅✅✅✅  PREMIO AGREGADO!!!!!!!  AL USUARIO========>  "+ comentar.AutorProyectoSeleccionado +" PORQUE YA COMPLETO LA MISION UNIQUE LIKE: " + nuevoPremio);
                } else {
                    System.out.println("⚠ No se pudo otorgar el premio");
                }
                
        }else {
                System.out.println("⚠ No se pudo entregar el premio al usuario");
            }
        
         }
       
    
    catch (SQLException e) {
        e.printStackTrace();
    }
    con.Desconectar();
}
  
  /**
   * Resolves the author of the graphicsarts row whose id is graphicsArt.VariableInsercion into
   * AutorMisionSeleccionado, then runs the Arte Invaluable increment for that author.
   */
  public static void BuscamosAutorPorVariable()
    {
        System.out.println("Verificamos el autor del graphics art usando la variable de insercion que capturamos...");
        conexionpws.con = new conexionpws();
        try
        {
            Connection cc = conexionpws.con.getConnection();
            conexionpws.ps = cc.prepareStatement("SELECT Autor FROM graphicsarts WHERE id = ?");
            conexionpws.ps.setInt(1, graphicsArt.VariableInsercion);
            conexionpws.rs = conexionpws.ps.executeQuery();
            
            // If no row matches, AutorMisionSeleccionado keeps its earlier value, and the
            // increment at the end still runs with that earlier author.
            if(conexionpws.rs.next())
            {
                //en esta parte capturamos solo el nombre del autor.
                AutorMisionSeleccionado = conexionpws.rs.getString("Autor");
                System.out.println("Se encontro el autor ====> " + AutorMisionSeleccionado );
           
            }
            
            
            else
            {
                System.out.println("Error de consulta de busqueda de autor de graphics art para mision");
       
            }
            
            conexionpws.con.Desconectar();
            cc.close();
        }
        catch(Exception e)
        {
           
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo buscamos autor por variable");
        }
        conexionpws.con.Desconectar();
        
        // Called outside the try and after the connection is released, so the increment runs
        // whether or not the lookup succeeded; it must come after the lookup because it reads
        // AutorMisionSeleccionado.
        InsertarRecursoArteInvaluable2(); //llamamos desde aqui, el autor se actualiza aqui y ya podemos trabajar en el metodo
    }
  
    // metodo desacoplado para dar el premio de esta mision
    public static void DarPremioUniqueLike() {

    // Standalone Unique Like reward: adds 25 tokens to comentar.AutorProyectoSeleccionado without
    // reading the mission row or its count, so each call grants the reward again.
    System.out.println("Insertar los Lumes...");

    conexionpws con = new conexionpws();
    // Declared outside the try so the finally block can close whatever was opened before a
    // failure.
    Connection cc = null;
    PreparedStatement psSelect = null;
    PreparedStatement psUpdate = null;
    ResultSet rs = null;

    try {
        cc = con.getConnection();
        // A null connection returns early; the finally block still runs and calls Desconectar.
        if (cc == null) {
            System.out.println("❌ No se pudo establecer conexión con la base de datos.");
            return;
        }

        String consultaSQL = "SELECT tokens FROM registros WHERE identidad=?";
        psSelect = cc.prepareStatement(consultaSQL);
        psSelect.setString(1, comentar.AutorProyectoSeleccionado );
        rs = psSelect.executeQuery();

        System.out.println("nombre del autor del trabajo seleccionado al que se le dara el premio: " + comentar.AutorProyectoSeleccionado);
        if (rs.next()) {
            int lumesActuales = rs.getInt("tokens");
            // Example: 40 tokens read gives 65 written.
            int nuevoPremio = lumesActuales + 25;
            
            String updateSQL = "UPDATE registros SET tokens=? WHERE identidad=?";
            
            psUpdate = cc.prepareStatement(updateSQL);
            psUpdate.setInt(1, nuevoPremio);
            psUpdate.setString(2, comentar.AutorProyectoSeleccionado);
            
            // This method neither calls commit nor changes auto-commit, so whether the update
            // persists depends on the commit mode of the connection that getConnection returns.
            int res = psUpdate.executeUpdate();
            
            if (res > 0) {
                System.out.println("✅ Premio agregado con éxito. Total Lumes: " + nuevoPremio + " al usuario: " + comentar.AutorProyectoSeleccionado);
            } else {
                System.out.println("⚠ No se pudo agregar el premio.");
            }
        } else {
            System.out.println("⚠ No se encontró el usuario en la base de datos.");
        }
    } catch (Exception e) {
        System.out.println("❌ Error de BD al insertar premio.");
        e.printStackTrace(); // Muestra el error completo
    } finally {
        // Cerramos todos los recursos
        try { if (rs != null) rs.close(); } catch (Exception e) {}
        // Each close has its own try, so one failing close does not skip the rest; the order is
        // result set, statements, connection, then Desconectar.
        try { if (psSelect != null) psSelect.close(); } catch (Exception e) {}
        try { if (psUpdate != null) psUpdate.close(); } catch (Exception e) {}
        try { if (cc != null) cc.close(); } catch (Exception e) {}
        con.Desconectar();
    }
}
   
}
