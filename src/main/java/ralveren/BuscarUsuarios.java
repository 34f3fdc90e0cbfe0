/*
 * Runs a user search for the text in the search screen's field and fills its results panel with
 * one card per matching account. BuscarUsuariosPorNombre clears the panel and the counter, then
 * reads up to three rows whose name matches. It always hands over to BuscarUsuariosPorIdentidad,
 * which adds at most one row whose identity matches and then writes the final count to the screen.
 * Shared static fields carry the results: Cantidad counts the cards, and the numbered identity,
 * role, level and avatar fields record which found user each add-friend button refers to. Database
 * access goes through the static connection, statement and result-set fields of conexionpws.
 */
package ralveren;

import Users.UsuarioContent;

import java.awt.Image;
import java.awt.Toolkit;
import java.sql.Connection;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.pd_buscarUsuarios;

public class BuscarUsuarios {

    /**
     * Counts the cards added across both search steps. It is reset only at the start of the name
     * search, so the identity search adds to it.
     */
    public static int Cantidad = 0;
    /**
     * Slot 1 is filled by the first row of either search, so an identity match overwrites what the
     * name search stored here.
     */
    public static String UsuarioEncontrado1,rolUsuarioEncontrado1,nivelUsuarioEncontrado1;
    public static String UsuarioEncontrado2,rolUsuarioEncontrado2,nivelUsuarioEncontrado2;
    public static String UsuarioEncontrado3,rolUsuarioEncontrado3,nivelUsuarioEncontrado3;
    /**
     * Raw avatar bytes as read from the database, kept alongside the scaled icon shown on the
     * card.
     */
    public static byte[] IMG1 = null;
    public static byte[] IMG2 = null, IMG3 = null; // avatars of found users 2 and 3, as IMG1 of user 1
    
    /**
     * Starts a search. Calling removeAll and then repaint and revalidate clears the old cards
     * before new ones are added. Rows are read in result order, and only the first three are
     * handled, so a name shared by more accounts still shows three cards.
     */
    public static void BuscarUsuariosPorNombre(){
        pd_buscarUsuarios.contenedorDeUsuarios.removeAll();
        pd_buscarUsuarios.contenedorDeUsuarios.repaint();
        pd_buscarUsuarios.contenedorDeUsuarios.revalidate();
        Cantidad = 0;
        System.out.println("Inicia la busuqeda de usuarios por su nombre de usuario...");
        // A new conexionpws replaces whatever the shared static field held, and the identity
        // search does the same again.
        conexionpws.con = new conexionpws();
        try{
            Connection cc = conexionpws.con.getConnection();
            String SQL = "SELECT identidad, Nombre, amigos, valoraciones, seguidores, rol, nivel, ocupacion, avatar FROM registros WHERE Nombre = ?";
            conexionpws.ps = cc.prepareStatement(SQL);
            // The search text is bound as a parameter, so it is compared as a value against Nombre
            // and is never spliced into the SQL.
            conexionpws.ps.setString(1, pd_buscarUsuarios.EntidadUsuarioAbuscar.getText());
            conexionpws.rs = conexionpws.ps.executeQuery();
            byte [] image = null;
            if (conexionpws.rs.next ()){
                    image = conexionpws.rs.getBytes("avatar");
                    IMG1 = conexionpws.rs.getBytes("avatar");
                    Image img = Toolkit.getDefaultToolkit( ).createImage(image);
                    // Each avatar is scaled to 100 by 100 pixels with smooth scaling, the same as
                    // in the other slots.
                    img =img.getScaledInstance(100, 100, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);
                    System.out.println("Se ha encontrado un nuevo usuario +");
                    Cantidad++;
                    UsuarioContent US1 = new UsuarioContent();
                    pd_buscarUsuarios.contenedorDeUsuarios.add(US1);
                    // These components are reached through the class name, so they are static and
                    // shared by every card. Each row writes them right after adding its own card.
                    UsuarioContent.txtIdentidad.setText(conexionpws.rs.getString("identidad"));
                    UsuarioContent.txtRol.setText(conexionpws.rs.getString("rol"));
                    UsuarioContent.CTDamigos.setText(conexionpws.rs.getString("amigos"));
                    UsuarioContent.CTDvaloraciones.setText(conexionpws.rs.getString("valoraciones"));
                    UsuarioContent.CTDseguidores.setText(conexionpws.rs.getString("seguidores"));
                    UsuarioContent.txtCategoriaDeNivel.setText(conexionpws.rs.getString("nivel"));
                    UsuarioContent.txtOcupacion.setText(conexionpws.rs.getString("ocupacion"));
                    UsuarioContent.avatar.setIcon(icon);
                    // ++ SETEAR DATOS DE USUARIOS PARA QUE TENGAN ID ASIGNADA Y SI SE PRECIONA EL BOTON DE AÑADIR AMIGO SE PUEDA
                            // IDENTIFICAR A QUE USUARIO PERTENECE
                    UsuarioEncontrado1 = conexionpws.rs.getString("identidad");
                    rolUsuarioEncontrado1 = conexionpws.rs.getString("rol");
                    nivelUsuarioEncontrado1 = conexionpws.rs.getString("nivel");
                    UsuarioContent.btnAgregarAmigo1.setVisible(true);
                    UsuarioContent.btnAgregarAmigo2.setVisible(false);
                    UsuarioContent.btnAgregarAmigo3.setVisible(false);
            }else{
                System.out.println("No se encontro el usuario");
            }
            // A second row, if there is one, fills slot 2. When the first next() already returned
            // false, this call also returns false and no card is added.
            if (conexionpws.rs.next ()){
                System.out.println("Se ha encontrado un usuario!");
                Cantidad++;
                image = conexionpws.rs.getBytes("avatar");
                IMG2 = image;
                Image img = Toolkit.getDefaultToolkit( ).createImage(image);
                img =img.getScaledInstance(100, 100, Image.SCALE_SMOOTH);
                ImageIcon icon = new ImageIcon(img);
                UsuarioContent US2 = new UsuarioContent();
                pd_buscarUsuarios.contenedorDeUsuarios.add(US2);
                UsuarioContent.txtIdentidad.setText(conexionpws.rs.getString("identidad"));
                UsuarioContent.txtRol.setText(conexionpws.rs.getString("rol"));
                UsuarioContent.CTDamigos.setText(conexionpws.rs.getString("amigos"));
                UsuarioContent.CTDvaloraciones.setText(conexionpws.rs.getString("valoraciones"));
                UsuarioContent.CTDseguidores.setText(conexionpws.rs.getString("seguidores"));
                UsuarioContent.txtCategoriaDeNivel.setText(conexionpws.rs.getString("nivel"));
                UsuarioContent.txtOcupacion.setText(conexionpws.rs.getString("ocupacion"));
                UsuarioContent.avatar.setIcon(icon);
                // ++ SETEAR DATOS DE USUARIOS PARA QUE TENGAN ID ASIGNADA Y SI SE PRECIONA EL BOTON DE AÑADIR AMIGO SE PUEDA
                    // IDENTIFICAR A QUE USUARIO PERTENECE
                    
                UsuarioEncontrado2 = conexionpws.rs.getString("identidad");
                rolUsuarioEncontrado2 = conexionpws.rs.getString("rol");
                nivelUsuarioEncontrado2 = conexionpws.rs.getString("nivel");
                US2.setVisible(true);
                UsuarioContent.btnAgregarAmigo1.setVisible(false);
                UsuarioContent.btnAgregarAmigo2.setVisible(true);
                UsuarioContent.btnAgregarAmigo3.setVisible(false);
            }else{
                System.out.println("No se encontro el usuario");
            }
            // A third row fills slot 3. Any fourth or later row is never read.
            if (conexionpws.rs.next ()){
                System.out.println("Se ha encontrado un nuevo usuario +");
                Cantidad++;

                    UsuarioContent US3 = new UsuarioContent();
                    pd_buscarUsuarios.contenedorDeUsuarios.add(US3);
                    UsuarioContent.txtIdentidad.setText(conexionpws.rs.getString("identidad"));
                    UsuarioContent.txtRol.setText(conexionpws.rs.getString("rol"));
                    UsuarioContent.CTDamigos.setText(conexionpws.rs.getString("amigos"));
                    UsuarioContent.CTDvaloraciones.setText(conexionpws.rs.getString("valoraciones"));
                    UsuarioContent.CTDseguidores.setText(conexionpws.rs.getString("seguidores"));
                    UsuarioContent.txtCategoriaDeNivel.setText(conexionpws.rs.getString("nivel"));
                    UsuarioContent.txtOcupacion.setText(conexionpws.rs.getString("ocupacion"));
                    IMG3 = conexionpws.rs.getBytes("avatar");
                    // The avatar is built from IMG3 in a single expression, with the same 100 by
                    // 100 scaling as the other slots.
                    UsuarioContent.avatar.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(IMG3).getScaledInstance(100, 100, Image.SCALE_SMOOTH)));
                    // ++ SETEAR DATOS DE USUARIOS PARA QUE TENGAN ID ASIGNADA Y SI SE PRECIONA EL BOTON DE AÑADIR AMIGO SE PUEDA
                    // IDENTIFICAR A QUE USUARIO PERTENECE

                    UsuarioEncontrado3 = conexionpws.rs.getString("identidad");
                    rolUsuarioEncontrado3 = conexionpws.rs.getString("rol");
                    nivelUsuarioEncontrado3 = conexionpws.rs.getString("nivel");
                    US3.setVisible(true);
                    UsuarioContent.btnAgregarAmigo1.setVisible(false);
                    UsuarioContent.btnAgregarAmigo2.setVisible(false);
                    UsuarioContent.btnAgregarAmigo3.setVisible(true);
                   
                }else{
                    System.out.println("No se encontro el usuario");
                }

            conexionpws.con.Desconectar();
            cc.close();
        }catch(Exception e){
            // Any exception, whether from SQL or from building a card, ends up here. Cards already
            // added stay in the panel, and execution still continues to the identity search.
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo Carga Datos De Usuario");
        }
        conexionpws.con.Desconectar();
        // Continúa con la búsqueda por identidad
        BuscarUsuariosPorIdentidad();
    }

    
    
    /**
     * Second step of the search, looking up the same text against the Identidad column. It neither
     * clears the panel nor resets Cantidad, so its card is appended after any name matches. A
     * match rewrites slot 1, replacing IMG1 and the first found-user fields set by the name step.
     * At the end it updates the count label and hides the loading animation, which happens even
     * after a database error.
     */
    public static void BuscarUsuariosPorIdentidad(){
        System.out.println("Inicia la busuqeda de usuarios por su identidad de cuenta...");
        conexionpws.con = new conexionpws();
        try{
            Connection cc = conexionpws.con.getConnection();
            String SQL = "SELECT identidad, Nombre, amigos, valoraciones, seguidores, rol, nivel, ocupacion, avatar FROM registros WHERE Identidad = ?";
            conexionpws.ps = cc.prepareStatement(SQL);
            conexionpws.ps.setString(1, pd_buscarUsuarios.EntidadUsuarioAbuscar.getText());
            conexionpws.rs = conexionpws.ps.executeQuery();
            byte [] image = null;
            if (conexionpws.rs.next ()){
                System.out.println("Se ha encontrado un usuario! en ");
                    Cantidad++;
                    image = conexionpws.rs.getBytes("avatar");
                    IMG1 = conexionpws.rs.getBytes("avatar");
                    Image img = Toolkit.getDefaultToolkit( ).createImage(image);
                    img =img.getScaledInstance(100, 100, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);
                    UsuarioContent US1 = new UsuarioContent();
                    pd_buscarUsuarios.contenedorDeUsuarios.add(US1);
                    UsuarioContent.txtIdentidad.setText(conexionpws.rs.getString("identidad"));
                    UsuarioContent.txtRol.setText(conexionpws.rs.getString("rol"));
                    UsuarioContent.CTDamigos.setText(conexionpws.rs.getString("amigos"));
                    UsuarioContent.CTDvaloraciones.setText(conexionpws.rs.getString("valoraciones"));
                    UsuarioContent.CTDseguidores.setText(conexionpws.rs.getString("seguidores"));
                    UsuarioContent.txtCategoriaDeNivel.setText(conexionpws.rs.getString("nivel"));
                    UsuarioContent.txtOcupacion.setText(conexionpws.rs.getString("ocupacion"));
                    UsuarioContent.avatar.setIcon(icon);
                    US1.setVisible(true);
                                    UsuarioEncontrado1 = conexionpws.rs.getString("identidad");
                rolUsuarioEncontrado1 = conexionpws.rs.getString("rol");
                nivelUsuarioEncontrado1 = conexionpws.rs.getString("nivel");
                UsuarioContent.btnAgregarAmigo1.setVisible(true);
                UsuarioContent.btnAgregarAmigo2.setVisible(false);
                UsuarioContent.btnAgregarAmigo3.setVisible(false);
                // Slots 2 and 3 may still hold values from the name step or from earlier searches,
                // because nothing clears them.
                System.out.println("usuario Encontrado 1: "+ UsuarioEncontrado1);
                System.out.println("usuario Encontrado 2: "+ UsuarioEncontrado2);
                System.out.println("usuario Encontrado 3: "+ UsuarioEncontrado3);
            }else{
                System.out.println("No se encontro el usuario");
            }
            conexionpws.con.Desconectar();
            cc.close();
        }catch(Exception e){
            conexionpws.con.Desconectar();
            System.out.println("Error de conexion en el metodo Carga Datos De Usuario");
        }
        conexionpws.con.Desconectar();
        // Example: two name matches plus one identity match give Cantidad 3 and the label 3
        // Resultados. With no matches, the label is replaced by 0 resultados.
        pd_buscarUsuarios.txtcantidad.setText(String.valueOf(Cantidad)+" Resultados");
        if(Cantidad == 0){
            System.out.println("0 resultados encontrados");
            pd_buscarUsuarios.txtcantidad.setText("0 resultados");
        }
        // The loading animation is hidden only here, at the end of both search steps.
        pd_buscarUsuarios.giftCarga.setVisible(false);
        System.out.println("ENCONTRADOS====>   VALUE: "+Cantidad);
    }
}
