/*
 * Keeps a project's comments in step with the database: it adds, deletes and lists rows of the
 * comentarios table and keeps the per-project counter in portafolios.comentarios. A post runs a
 * fixed chain: CrearNuevoComentario calls VerCantidadComentarios, which ends by calling
 * incrementar, which ends by calling LeerComentarios. So one post reads the stored count, writes
 * it back plus one and redraws up to ten reused comment panels. A delete is allowed only for the
 * comment's own author and is followed by a decrement of the stored counter and the same redraw.
 * All methods work through the static fields conexionpws.con, ps and rs. The project key comes
 * from comentar.NombreProyectoSeleccionado, so that must be set before any call.
 */
package ralveren;

import java.awt.Image;
import java.awt.Toolkit;
import java.sql.Connection;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.comentar;
import pd_InterfacesGraficas.folio;

import calriro.comentario_Portafolio1;
import calriro.comentario_Portafolio10;
import calriro.comentario_Portafolio2;
import calriro.comentario_Portafolio3;
import calriro.comentario_Portafolio4;
import calriro.comentario_Portafolio5;
import calriro.comentario_Portafolio6;
import calriro.comentario_Portafolio7;
import calriro.comentario_Portafolio8;
import calriro.comentario_Portafolio9;

import belririx.Login;

/**
 * All members are static, so one set of counters and one set of panels serve the whole program.
 */
public class comentarios {
     /**
      * Holds the last count read from portafolios.comentarios; incrementar raises it before
      * writing it back, so after a post on a project holding 4 it holds 5. It starts at 0 and
      * keeps its old value when the SELECT finds no row.
      */
     public static int CantidadComentarios ; 
     
     /**
      * Inserts one comment by the signed-in account on the selected project, then refreshes the
      * counter, the comment list and the publications. The comment box text, the selected project
      * and owner, and the account name and avatar are read as they are at call time. The avatar
      * bytes are stored in the row itself, so listings show them without another lookup.
      */
     public static void CrearNuevoComentario(){
         System.out.println("Enviando Comentario...");
         // Each method stores a fresh conexionpws in the shared static field, and the nested calls
         // below replace it again, so the local cc is this method's only handle to its own
         // connection.
         conexionpws.con=new conexionpws();
         try {
             Connection cc = conexionpws.con.getConnection();
             String sql="INSERT INTO comentarios (autorComentario, comentario, autorProyecto, proyecto, avatarAutorComentario) VALUES(?,?,?,?,?) ";
             conexionpws.ps=cc.prepareStatement(sql);
             conexionpws.ps.setString(1,Sesion.NombreCuenta);
             conexionpws.ps.setString(2,comentar.cajaComentario.getText());
             conexionpws.ps.setString(3,comentar.AutorProyectoSeleccionado);
             conexionpws.ps.setString(4,comentar.NombreProyectoSeleccionado);
             // The public-comments panel is hidden here, before the insert runs, so it is hidden
             // even when executeUpdate then fails.
             comentar.cmtPublicos.setVisible(false);
             conexionpws.ps.setBytes(5,Sesion.IMG_propietarioCuenta);
             conexionpws.ps.executeUpdate();
             // Reached only after the insert succeeded. This reads the stored count, which leads
             // to incrementar writing count plus one and to LeerComentarios redrawing the list, so
             // the new row appears in it.
             VerCantidadComentarios();
             // Redraws the publications view after the stored counter was raised, as after a
             // delete.
             TrabajosPublicaciones.VerPublicaciones();
             // By now conexionpws.con is the instance the nested calls created last; cc.close() is
             // what closes the connection opened above.
             conexionpws.con.Desconectar();
             cc.close();
         } catch (Exception ex) {
             System.out.println("Error de Creacion de comentario");
             // The shared warning window is hidden and shown again, then given this failure's
             // title and description.
             Login.WR.setVisible(false);
             Login.WR.setVisible(true);
             Login.WR.WRTITULO.setText("ERROR DE CONEXION");
             Login.WR.WRDESCRIPCION.setText("No fue posible agregar el comentario, hay problemas de comunicacion con el servidor.");
             conexionpws.con.Desconectar();
             conexionpws.con.Desconectar();
         }
     } 
     
     /**
      * Raised once per incrementar call; it is read nowhere else in this class.
      */
     public static int UNO = 0;
      /**
       * Writes CantidadComentarios plus one into the selected project's counter, then redraws the
       * list. It relies on VerCantidadComentarios having just loaded the stored value: a stored 4
       * is in the field on entry and 5 is written. Without that read it writes one more than
       * whatever the field holds from earlier.
       */
      public static void incrementar(){
        UNO++;
        System.out.println("Increment...");
        conexionpws.con=new conexionpws();
        try {
        Connection cc= conexionpws.con.getConnection();
        String sql="UPDATE portafolios SET comentarios=? WHERE nombre_proyecto=?";
        conexionpws.ps=cc.prepareStatement(sql);
        // The pre-increment raises the static field and binds the new value in one step, so after
        // a successful update the field and the column agree.
        conexionpws.ps.setInt(1, ++CantidadComentarios);
        conexionpws.ps.setString(2, comentar.NombreProyectoSeleccionado);
        // res is the number of portafolios rows whose nombre_proyecto matched; 0 means no project
        // has that name and nothing changed.
        int res =conexionpws.ps.executeUpdate();
        
        if (res>0) {
            System.out.println("Proyecto comentado con exito !.");
            System.out.println("Se ha añadido 1 comentario");
        }
        else {System.out.println("No se pudo realizar el incremento del comentario");
            }
            
        conexionpws.con.Desconectar();
        cc.close();
        } catch (Exception e) {
        // On failure the connection is released and the warning window is filled, but the method
        // still goes on to redraw the list below.
        conexionpws.con.Desconectar();
        System.out.println("Error de BD comentarios"); 
        
        Login.WR.setVisible(false);
        Login.WR.setVisible(true);
        Login.WR.WRTITULO.setText("ERROR AL CREAR COMENTARIO");
        Login.WR.WRDESCRIPCION.setText("No fue posible conectar con el servidor enlazado al sistema.");
        }
        conexionpws.con.Desconectar();
        // Runs after the try, so the list is redrawn whether the update worked or failed.
        LeerComentarios();
    }
     
    /**
     * Loads the selected project's stored counter into CantidadComentarios, then hands over to
     * incrementar. It is the only caller of incrementar, and CrearNuevoComentario is its only
     * caller, so each post does a read followed by a write of the value read plus one.
     */
    public static void VerCantidadComentarios(){
    System.out.println("leemos la cantidad de comentarios que tiene..." + comentar.NombreProyectoSeleccionado);
    conexionpws.con=new conexionpws();
    try {
    Connection cc = conexionpws.con.getConnection();
    String sql ="SELECT comentarios FROM portafolios WHERE nombre_proyecto = ?";
    conexionpws.ps=cc.prepareStatement(sql);
    conexionpws.ps.setString(1, comentar.NombreProyectoSeleccionado);
    conexionpws.rs=conexionpws.ps.executeQuery();
    
    // Only the first matching row is read, so if several projects share the name the rest are
    // ignored. With no row the field keeps its previous value.
    if (conexionpws.rs.next()){
    CantidadComentarios = conexionpws.rs.getInt("comentarios");
    System.out.println("la cantidad de comentarios de: " + comentar.NombreProyectoSeleccionado + " es: " + CantidadComentarios);
    }
    else{System.out.println("Error de consulta cantidad de comentarios");
    }
    
    conexionpws.con.Desconectar();
    cc.close();
    } catch (Exception e) {
    conexionpws.con.Desconectar();
    System.out.println("Error de conexion en el metodo de verCantidadComentarios");
    }
    conexionpws.con.Desconectar();
    // Called after the try, so it runs after a failed read too; the value written then is the old
    // CantidadComentarios plus one.
    incrementar();
    }  
    
    /**
     * Ten panels are made once when the class loads and are reused by every LeerComentarios call.
     * Slot n shows the n-th row returned, so a given comment can land in a different panel from
     * one refresh to the next.
     */
    public static comentario_Portafolio1 coment1 =new comentario_Portafolio1();
    public static comentario_Portafolio2 coment2 = new comentario_Portafolio2();
    public static comentario_Portafolio3 coment3 = new comentario_Portafolio3();
    public static comentario_Portafolio4 coment4 = new comentario_Portafolio4();
    public static comentario_Portafolio5 coment5 = new comentario_Portafolio5();
    public static comentario_Portafolio6 coment6 = new comentario_Portafolio6();
    public static comentario_Portafolio7 coment7 = new comentario_Portafolio7();
    public static comentario_Portafolio8 coment8 = new comentario_Portafolio8();
    public static comentario_Portafolio9 coment9 = new comentario_Portafolio9();
    public static comentario_Portafolio10 coment10 = new comentario_Portafolio10();
    /**
     * Number of panels filled by the last LeerComentarios run, 0 to 10. It is what folio.txtcoment
     * shows rather than the stored counter, so a project with 12 rows reads 10.
     */
    public static int ContadorComentariosLegitimos; 
    
    /**
     * Shows the selected project's comments in row order, at most ten. Rows after the tenth are
     * never read. The filter uses comentar.NombreProyectoSeleccionado, the key posting uses.
     */
    public static void LeerComentarios(){
    // Reset first so the count covers only this run.
    ContadorComentariosLegitimos = 0;
    
    folio.ContenedorComentarios.revalidate();
    // Clearing the container drops the panels left from the previous listing: if that showed 7 and
    // this project has 3, slots 4 to 7 would otherwise stay on screen.
    folio.ContenedorComentarios.removeAll();
    
    System.out.println("Inicia la visualizacion de los comentarios de este proyecto: "+comentar.NombreProyectoSeleccionado+ "...");
    conexionpws.con=new conexionpws();
    try {
    Connection cc =conexionpws.con.getConnection();
    String sql="SELECT id, comentario, avatarAutorComentario, autorComentario FROM comentarios WHERE proyecto = ?";
    conexionpws.ps=cc.prepareStatement(sql);
    conexionpws.ps.setString(1,comentar.NombreProyectoSeleccionado);
    conexionpws.rs=conexionpws.ps.executeQuery();
    // Holds the avatar bytes of the row being shown; each block below overwrites it.
    byte[] imageAutor = null;
    
    // COMENTARIO # 1
    if (conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...1...");
    ContadorComentariosLegitimos++;
    // The panel is added before its fields are set. It is the same object on every run, so it
    // holds the previous project's text until the next lines overwrite it.
    folio.ContenedorComentarios.add(coment1);
    comentarios.coment1.jTextArea1.setText(conexionpws.rs.getString("comentario"));
    comentarios.coment1.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
    comentarios.coment1.idComentario.setText(conexionpws.rs.getString("id"));
    folio.ContenedorComentarios.revalidate();
    
    comentarios.coment1.setVisible(true);
    imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
    // Toolkit decodes the stored avatar bytes, and the next line scales the result to the 58 by 58
    // icon size used in all ten slots.
    Image img1 = Toolkit.getDefaultToolkit().createImage(imageAutor);
    img1 = img1.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
    ImageIcon icon = new ImageIcon(img1);
    comentarios.coment1.avatarComentarioAutor.setIcon(icon);
    }else{System.out.println("...IMPOSIBLE LEER LOS COMENTARIOS ENCONTRADOS ... :c");
    }

    // COMENTARIO # 2
    if (conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...2...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment2);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment2.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment2.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment2.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment2.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img2 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img2 = img2.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon2 = new ImageIcon(img2);
        comentarios.coment2.avatarComentarioAutor.setIcon(icon2);
    }else{System.out.println("...IMPOSIBLE LEER LOS COMENTARIOS ENCONTRADOS ... :c");}
    
    // COMENTARIO # 3
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...3...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment3);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment3.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment3.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment3.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment3.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img3 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img3 = img3.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon3 = new ImageIcon(img3);
        comentarios.coment3.avatarComentarioAutor.setIcon(icon3);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 3 ENCONTRADOS ... :c");}
    
    // COMENTARIO # 4
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...4...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment4);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment4.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment4.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment4.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment4.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img4 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img4 = img4.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon4 = new ImageIcon(img4);
        comentarios.coment4.avatarComentarioAutor.setIcon(icon4);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 4 ENCONTRADOS ... :c");}

    // COMENTARIO # 5
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...5...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment5);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment5.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment5.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment5.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment5.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img5 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img5 = img5.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon5 = new ImageIcon(img5);
        comentarios.coment5.avatarComentarioAutor.setIcon(icon5);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 5 ENCONTRADOS ... :c");}
    
    // COMENTARIO # 6
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...6...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment6);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment6.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment6.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment6.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment6.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img6 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img6 = img6.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon6 = new ImageIcon(img6);
        comentarios.coment6.avatarComentarioAutor.setIcon(icon6);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 6 ENCONTRADOS ... :c");}

    // COMENTARIO # 7
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...7...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment7);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment7.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment7.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment7.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment7.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img7 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img7 = img7.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon7 = new ImageIcon(img7);
        comentarios.coment7.avatarComentarioAutor.setIcon(icon7);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 7 ENCONTRADOS ... :c");}
    
    // COMENTARIO # 8
    if(conexionpws.rs.next()){
        ContadorComentariosLegitimos++;
        System.out.println("Visualizamos comentario...8...");
        folio.ContenedorComentarios.add(coment8);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment8.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment8.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment8.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment8.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img8 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img8 = img8.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon8 = new ImageIcon(img8);
        comentarios.coment8.avatarComentarioAutor.setIcon(icon8);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 8 ENCONTRADOS ... :c");}

    // COMENTARIO # 9
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...9...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment9);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment9.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment9.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment9.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment9.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img9 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img9 = img9.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon9 = new ImageIcon(img9);
        comentarios.coment9.avatarComentarioAutor.setIcon(icon9);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 9 ENCONTRADOS ... :c");}

    // COMENTARIO # 10
    if(conexionpws.rs.next()){
        System.out.println("Visualizamos comentario...10...");
        ContadorComentariosLegitimos++;
        folio.ContenedorComentarios.add(coment10);
        folio.ContenedorComentarios.revalidate();
        comentarios.coment10.jTextArea1.setText(conexionpws.rs.getString("comentario"));
        comentarios.coment10.autorComentariotxt.setText(conexionpws.rs.getString("autorComentario"));
        comentarios.coment10.idComentario.setText(conexionpws.rs.getString("id"));
        comentarios.coment10.setVisible(true);
        imageAutor = conexionpws.rs.getBytes("avatarAutorComentario");
        Image img10 = Toolkit.getDefaultToolkit().createImage(imageAutor);
        img10 = img10.getScaledInstance(58, 58, Image.SCALE_SMOOTH);
        ImageIcon icon10 = new ImageIcon(img10);
        comentarios.coment10.avatarComentarioAutor.setIcon(icon10);
    }else{System.out.println("...IMPOSIBLE LEER el COMENTARIO 10 ENCONTRADOS ... :c");}
    
    // The printed figure equals the number of panels filled in this run.
    System.out.println("...COMENTARIOS LEGITIMOS DE ESTE PROYECTO... ===>" + ContadorComentariosLegitimos);
    
    conexionpws.con.Desconectar();
    cc.close();
    } catch (Exception e) {
    conexionpws.con.Desconectar();
    System.out.println("Error de conexion en el metodo COMENTARIOS");
    }
    conexionpws.con.Desconectar();
    // Runs after the try, so the label is updated even after a failure and shows how many panels
    // were filled before it.
    folio.txtcoment.setText(String.valueOf(ContadorComentariosLegitimos));
    }

    /**
     * Deletes the comment whose id is in Sesion.idComentarioEliminar, but only when
     * Sesion.autorComentarioSeleccionadoParaEliminar equals the signed-in account name; otherwise
     * it only prints. Both Sesion fields must describe the chosen comment before the call.
     */
    public static void EliminarComentario(){
        if (Sesion.autorComentarioSeleccionadoParaEliminar.equals(Sesion.NombreCuenta)){
        System.out.println("El comentario ha sido escrito por este usuario por lo que puede eliminarlo");
        
        conexionpws.con = new conexionpws();
        try {
        Connection cc = conexionpws.con.getConnection();
        String sql="DELETE FROM comentarios WHERE id=?";
        conexionpws.ps=cc.prepareStatement(sql);
        conexionpws.ps.setInt(1,Sesion.idComentarioEliminar);
        // res is 0 when no row has that id, for example one deleted already; then the counter is
        // not lowered and the list is not redrawn.
        int res = conexionpws.ps.executeUpdate();
        
        if (res>0){
            System.out.println("comentario eliminado con exito!");
            // The stored counter is lowered by one in SQL, so it stays right past the ten panels
            // LeerComentarios shows.
            descontarUnComentario();
            LeerComentarios();
            TrabajosPublicaciones.VerPublicaciones(); // the feed cards' counts, as after posting
        }else{System.out.println("imposible eliminar este comentario");
        }    
        // cc is this method's own connection, since the calls above replaced conexionpws.con.
        conexionpws.con.Desconectar();
        cc.close();
        } catch (Exception e) {
        conexionpws.con.Desconectar();
        System.out.println("Error de BD Comentarios eliminar");
        
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Login.WR.WRTITULO.setText("ERROR AL ELIMINAR COMENTARIo");
            Login.WR.WRDESCRIPCION.setText("No se pudo eliminar el comentario.");
        }
        conexionpws.con.Desconectar();
        }else{System.out.println("El comentario NO ha sido escrito por este usuario por lo que NO puede eliminarlo");
        }   
    }
    
    /**
     * Lowers portafolios.comentarios by one in the database, so a stored 12 becomes 11 whatever
     * number of panels is shown. CantidadComentarios is only printed.
     */
    public static void descontarUnComentario(){
    // CantidadComentarios is not changed here, so after a delete it can stay one above the stored
    // value until the next post reads it again.
    System.out.println("la cantidad de comentarios que ahi es de ...." + CantidadComentarios);
    System.out.println("descontamos un comentario que se a eliminado......");
         conexionpws.con=new conexionpws();
         
         try {
         Connection cc=conexionpws.con.getConnection();
         String sql="UPDATE portafolios SET comentarios=comentarios-1 WHERE nombre_proyecto=?";
         conexionpws.ps=cc.prepareStatement(sql);
         // This targets the project by comentar.NombreProyectoSeleccionado, the same key
         // LeerComentarios and incrementar use.
         conexionpws.ps.setString(1, comentar.NombreProyectoSeleccionado);
         // res counts the projects matched; 0 means the name was not found and the stored count
         // stays as it was.
         int res = conexionpws.ps.executeUpdate();
         
         if (res>0){
             System.out.println("se resto un comentarios al trabajo: " + comentar.NombreProyectoSeleccionado);
         }else {
        System.out.println("No se pudo restar un comentario al trabajo de forma adecuada");
        } 
        conexionpws.con.Desconectar();
        cc.close();
         } catch (Exception e) {
         conexionpws.con.Desconectar();
         System.out.println("Error de BD ,ActualizarComentarios");
         }
         // Runs on both paths, so the shared connection object is released after success and after
         // failure alike.
         conexionpws.con.Desconectar();
    }
}
