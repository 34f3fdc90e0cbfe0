/*
 * Loads the account's friendships and pending friend requests from the amygos table into static
 * arrays and fixed Swing panels, and lets the user accept, reject or remove a link. Each link is
 * one row with emisorSolicitud, receptorSolicitud and an estado of "esperando" or "acepto".
 * CapturarMisAmigos clears slots 1 to 10 of every array and runs two queries, the account as
 * sender and then as receiver. From these it fills up to six sender-side friends, six
 * receiver-side friends and three pending requests, then calls MuestraMisAmigos, which calls
 * MuestraMisSolicitudes to place filled panels into the PanelAmigos containers. The accept, reject
 * and delete methods read their target name from a static field the caller sets first, use the
 * shared con field, and end by calling CapturarMisAmigos again.
 */
package ralveren;

import amigos.amigo1;
import amigos.amigo2;
import amigos.amigo3;
import amigos.amigo4;
import amigos.amigo5;
import amigos.amigo6;
import amigos.amigoR1;
import amigos.amigoR2;
import amigos.amigoR3;
import amigos.amigoR4;
import amigos.amigoR5;
import amigos.amigoR6;

import java.awt.Image;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.ImageIcon;

import pd_InterfacesGraficas.EliminacionAmigo;
import pd_InterfacesGraficas.PanelAmigos;

import belririx.Login;
import belririx.Warning;

import solicitudes.solicitud1;
import solicitudes.solicitud2;
import solicitudes.solicitud3;

import static ralveren.conexionpws.con;
import static ralveren.conexionpws.ps;
import static ralveren.conexionpws.rs;

//Esta clase se encarga de todo el proceso de obtencion y gestion de amigos
public class Amigos {

    //Matrices para registrar a mis amigos (como emisor y como receptor) y las solicitudes recibidas
    public static String AMIGOR[] = new String [50];
    /**
     * AMIGOE holds friends for whom the account sent the request; AMIGOR, above, holds friends who
     * sent one to the account. Only indices 1 to 6 are ever filled and 1 to 10 cleared; index 0 is
     * never used, so slot n lines up with panel an or arn.
     */
    public static String AMIGOE[] = new String [50];
    /**
     * Holds the senders of pending requests to this account in slots 1 to 3, matched to panels s1
     * to s3. The log line at the end of CapturarMisAmigos prints slots 1 to 10.
     */
    public static String SOLICITUDES [] = new String [50];
    /**
     * Role of each pending request's sender, indexed the same way as SOLICITUDES.
     */
    public static String ROLEMISOR [] = new String [50]; 
    /**
     * Erol and Enivel hold the role and level text of the friend in the same AMIGOE slot, read
     * from the rolReceptor and nivelReceptor columns.
     */
    public static String Erol [] = new String [50];
    public static String Enivel [] = new String [50];
    /**
     * Rrol and Rnivel hold the role and level of the friend in the same AMIGOR slot, read from
     * rolEmisor and nivelEmisor.
     */
    public static String Rrol [] = new String [50];
    public static String Rnivel [] = new String [50]; 
    
    /**
     * Rebuilds all friend and request state from the database and redraws it. The counters are
     * local, so each call numbers slots from 1. A row's slot is its position among rows of the
     * same kind in query order; for example, the third "acepto" row of the sender query lands in
     * AMIGOE[3] and panel a3. Rows beyond the sixth friend or third request of a kind are counted
     * but not stored.
     */
    public static void CapturarMisAmigos() {
        // Each counter is raised before the slot checks, so the first matching row gives 1, not 0,
        // matching the 1-based slots.
        byte countAmigosE=0;
        byte countAmigosR=0;
        byte countSolicitudes=0;
       
        //Limpiar pareja #1//
        AMIGOE[1]="";
        // Slots 1 to 10 of every array are reset to "" here and below, so MuestraMisAmigos shows
        // only slots that this call's rows fill. For example, after one of two friends is removed,
        // slot 2 stays "" and a2 is not re-added. The friends container is emptied just after,
        // because MuestraMisAmigos only adds panels.
        AMIGOR[1]="";
        SOLICITUDES[1]="";
        ROLEMISOR[1]="";
        Erol[1]="";
        Rrol[1]="";
        Enivel[1]="";
        Rnivel[1]="";
        
        //Limpiar pareja #2//
        AMIGOE[2]="";
        AMIGOR[2]="";
        SOLICITUDES[2]="";
        ROLEMISOR[2]="";
        Erol[2]="";
        Rrol[2]="";
        Enivel[2]="";
        Rnivel[2]="";
        
        
        //Limpiar pareja #3//
        AMIGOE[3]="";
        AMIGOR[3]="";
        SOLICITUDES[3]="";
        ROLEMISOR[3]="";
        Erol[3]="";
        Rrol[3]="";
        Enivel[3]="";
        Rnivel[3]="";
        
        
        //Limpiar pareja #4//
        AMIGOE[4]="";
        AMIGOR[4]="";
        SOLICITUDES[4]="";
        ROLEMISOR[4]="";
        Erol[4]="";
        Rrol[4]="";
        Enivel[4]="";
        Rnivel[4]="";
        
        //Limpiar pareja #5//
        AMIGOE[5]="";
        AMIGOR[5]="";
        SOLICITUDES[5]="";
        ROLEMISOR[5]="";
        Erol[5]="";
        Rrol[5]="";
        Enivel[5]="";
        Rnivel[5]="";
        
        //Limpiar pareja #6//
        AMIGOE[6]="";
        AMIGOR[6]="";
        SOLICITUDES[6]="";
        ROLEMISOR[6]="";
        Erol[6]="";
        Rrol[6]="";
        Enivel[6]="";
        Rnivel[6]="";
        
        //Limpiar pareja #7//
        AMIGOE[7]="";
        AMIGOR[7]="";
        SOLICITUDES[7]="";
        ROLEMISOR[7]="";
        Erol[7]="";
        Rrol[7]="";
        Enivel[7]="";
        Rnivel[7]="";
        
        //Limpiar pareja #8//
        AMIGOE[8]="";
        AMIGOR[8]="";
        SOLICITUDES[8]="";
        ROLEMISOR[8]="";
        Erol[8]="";
        Rrol[8]="";
        Enivel[8]="";
        Rnivel[8]="";
        
        //Limpiar pareja #9//
        AMIGOE[9]="";
        AMIGOR[9]="";
        SOLICITUDES[9]="";
        ROLEMISOR[9]="";
        Erol[9]="";
        Rrol[9]="";
        Enivel[9]="";
        Rnivel[9]="";
        
        //Limpiar pareja #10//
        AMIGOE[10]="";
        AMIGOR[10]="";
        SOLICITUDES[10]="";
        ROLEMISOR[10]="";
        Erol[10]="";
        Rrol[10]="";
        Enivel[10]="";
        Rnivel[10]="";
             
        //LIMPIAR PANELES DE INTERFAZ
        PanelAmigos.contenedorConectados.removeAll();
              
        // A fresh conexionpws is stored in the shared con field. The single Connection cc serves
        // both queries and is closed at the end of the second block.
        con = new conexionpws();
        Connection cc = con.getConnection();
        
//==============================================================PRIMERA PARTE=================================================================
//==============================================================BUSCAMOS AMIGOS DONDE SEA EMISOR==============================================
//==============================================================PRIMERA PARTE=================================================================        

        try {
            // Selects every link where the account is the sender, with the other side's name,
            // avatar, role and level. The scroll-insensitive type is needed for the last() and
            // beforeFirst() calls below, which JDBC does not allow on a forward-only result.
            ps = cc.prepareStatement("SELECT estado, receptorSolicitud, avatarReceptor, rolReceptor, nivelReceptor FROM amygos WHERE emisorSolicitud = ?",ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            // The account name from Sesion.NombreCuenta is bound as the parameter. The statement
            // and result go into the shared ps and rs fields.
            ps.setString(1, Sesion.NombreCuenta);
            rs = ps.executeQuery();
            byte[] image = null;
            int cantVinculosEmisor=0;

            // Counts rows by jumping to the last one: with three rows, last() lands on row 3 and
            // getRow() gives 3. beforeFirst() then rewinds so the while loop starts at row 1;
            // without it, the first next() would find no row. An empty result makes last() return
            // false and the count stays 0. The count is only logged.
            if(rs.last()) {
                cantVinculosEmisor=rs.getRow();
                System.out.println("cantidad de veces que el usuario es emisor: " + cantVinculosEmisor);
                rs.beforeFirst();
            } else {
            System.out.println("No se encontro nada mas en los amigos confirmados");
            }

            while(rs.next()) {

                // A pending row is only logged here. Because the accept check below is a separate
                // if with an else, a pending row also reaches that else and logs a second line.
                if (rs.getString("estado").equals("esperando")) {                         
                    System.out.println("Aun no son amigos, el usuario debe aceptar o eliminar la solicitud");
                }
                
                // Each accepted row raises countAmigosE and enters the one block whose number
                // matches. Rows seven and up match no block, so they are counted but change
                // nothing.
                if (rs.getString("estado").equals("acepto")) {          
                        countAmigosE++;
                    
                        if (countAmigosE==1) {                
                        // The friend is the receiver of this row, so the receptor columns fill
                        // slot 1 and panel a1. Blocks 2 to 6 below are identical apart from the
                        // slot number and panels a2 to a6.
                        AMIGOE[1] = rs.getString("receptorSolicitud");
                        Erol[1] = rs.getString("rolReceptor");
                        Enivel[1] = rs.getString("nivelReceptor");
                            //Obtener la imagen tipo BLOB de la base de datos.
                        image=rs.getBytes("avatarReceptor");
                        //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            // The icon stays on the shared a1 panel across reloads until a later
                            // row sets a new one; MuestraMisAmigos sets only the text labels.
                            a1.cLabel1.setIcon(icon);
                        }
                        if (countAmigosE==2) {                
                        AMIGOE[2] = rs.getString("receptorSolicitud");
                        Erol[2] = rs.getString("rolReceptor");
                        Enivel[2] = rs.getString("nivelReceptor");
                            //Obtener la imagen tipo BLOB de la base de datos.
                        image=rs.getBytes("avatarReceptor");
                            //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            a2.cLabel1.setIcon(icon);
                        }
                        if (countAmigosE==3) {                
                        AMIGOE[3] = rs.getString("receptorSolicitud");
                        Erol[3] = rs.getString("rolReceptor");
                        Enivel[3] = rs.getString("nivelReceptor");
                            //Obtener la imagen tipo BLOB de la base de datos.
                        image=rs.getBytes("avatarReceptor");
                        //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            a3.cLabel1.setIcon(icon);
                        }
                        if (countAmigosE==4) {                
                        AMIGOE[4] = rs.getString("receptorSolicitud");
                        Erol[4] = rs.getString("rolReceptor");
                        Enivel[4] = rs.getString("nivelReceptor");
                            //Obtener la imagen tipo BLOB de la base de datos.
                        image=rs.getBytes("avatarReceptor");
                        //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            a4.cLabel1.setIcon(icon);
                        }
                        if (countAmigosE==5) {                
                        AMIGOE[5] = rs.getString("receptorSolicitud");
                        Erol[5] = rs.getString("rolReceptor");
                        Enivel[5] = rs.getString("nivelReceptor");
                            //Obtener la imagen tipo BLOB de la base de datos.
                        image=rs.getBytes("avatarReceptor");
                        //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            a5.cLabel1.setIcon(icon);
                        }
                        if (countAmigosE==6) {                
                        AMIGOE[6] = rs.getString("receptorSolicitud");
                        Erol[6] = rs.getString("rolReceptor");
                        Enivel[6] = rs.getString("nivelReceptor");
                            //Obtener la imagen tipo BLOB de la base de datos.
                        image=rs.getBytes("avatarReceptor");
                        //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);                            
                            a6.cLabel1.setIcon(icon);
                        }
                } else {
                    System.out.println("El usuario no es amigo pero tiene un vinculo generado");
                }     
            }
        } catch(Exception e ){ 
            // A failure in the sender query is logged and swallowed. The receiver query still
            // runs, and slots not reached keep their cleared "" value.
            System.out.println("Error de conexion en el metodo CapturarMisAmigos SQL...1");
            e.printStackTrace();
        }
        
//==============================================================SEGUNDA PARTE=================================================================
//==============================================================BUSCAMOS AMIGOS DONDE SEA RECEPTOR============================================
//==============================================================SEGUNDA PARTE=================================================================
        try {
            // Mirror query for links where the account is the receiver. Here the friend's data is
            // in the emisor columns, and a pending row means another user asked this account for
            // friendship.
            ps = cc.prepareStatement("SELECT estado, emisorSolicitud, avatarEmisor, rolEmisor, nivelEmisor FROM amygos WHERE receptorSolicitud = ?",ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            ps.setString(1, Sesion.NombreCuenta);
            rs = ps.executeQuery();

            byte[] image = null;
            int cantVinculosReceptor=0;

            // Uses the same row count and rewind as the sender query; this count is also only
            // logged.
            if(rs.last()) {
                cantVinculosReceptor=rs.getRow();
                System.out.println("cantidad de veces que el usuario es receptor: " + cantVinculosReceptor);
                rs.beforeFirst();
            } else {
                System.out.println("No se encontro nada 2");
            }

            while(rs.next()) {

                // Pending rows addressed to the account fill request slots 1 to 3 in order. A
                // fourth or later pending row is counted but stored nowhere.
                if (rs.getString("estado").equals("esperando")) {                     
                    System.out.println("Te han enviado solicitud de amistad");
                    
                    countSolicitudes++;
                            if (countSolicitudes==1) {                
                            SOLICITUDES[1] = rs.getString("emisorSolicitud");
                            ROLEMISOR[1] = rs.getString("rolEmisor");
                            System.out.println("POSICION MATRIZ SOLICITUD: " + String.valueOf(countSolicitudes) + " " +SOLICITUDES[1]);
                            //Obtener la imagen tipo BLOB de la base de datos.
                            image=rs.getBytes("avatarEmisor");
                            //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(110,110, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            // Request avatars are scaled to 110 by 110, larger than the 80 by 80
                            // friend icons, and set on panels s1 to s3.
                            s1.avatarSolicitud1.setIcon(icon);
                            }
                            if (countSolicitudes==2) {                
                            SOLICITUDES[2] = rs.getString("emisorSolicitud");
                            ROLEMISOR[2] = rs.getString("rolEmisor");
                            System.out.println("POSICION MATRIZ SOLICITUD: " + String.valueOf(countSolicitudes) + " " +SOLICITUDES[2]);
                            //Obtener la imagen tipo BLOB de la base de datos.
                            image=rs.getBytes("avatarEmisor");
                            //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(110,110, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            s2.avatarSolicitud1.setIcon(icon);
                            }
                            if (countSolicitudes==3) {                
                            SOLICITUDES[3] = rs.getString("emisorSolicitud");
                            ROLEMISOR[3] = rs.getString("rolEmisor");
                            System.out.println("POSICION MATRIZ SOLICITUD: " + String.valueOf(countSolicitudes) + " " +SOLICITUDES[3]);
                            //Obtener la imagen tipo BLOB de la base de datos.
                            image=rs.getBytes("avatarEmisor");
                            //Leer archivo binario que recibimos de la bd
                            Image img = Toolkit.getDefaultToolkit().createImage(image); 
                            //Redimensionaremos el icono para que se vea de la forma correcta
                            img=img.getScaledInstance(110,110, Image.SCALE_SMOOTH);
                            ImageIcon icon = new ImageIcon(img);
                            
                            s3.avatarSolicitud1.setIcon(icon);
                            }
                }
                
                            
                 // Accepted rows where the account is the receiver fill AMIGOR, Rrol and Rnivel
                 // slots 1 to 6 and panels ar1 to ar6, counted apart from the sender side. For
                 // example, two accepted rows in each query give countAmigosE 2, countAmigosR 2
                 // and a logged total of 4. The else below also runs for pending rows after they
                 // were stored as requests.
                 if (rs.getString("estado").equals("acepto")) {          
                     countAmigosR++;
                     
                    if (countAmigosR==1) {                 
                    AMIGOR[1] = rs.getString("emisorSolicitud");
                    Rrol[1] = rs.getString("rolEmisor");
                    Rnivel[1] = rs.getString("nivelEmisor");
                    

                    //Obtener la imagen tipo BLOB de la base de datos.
                    image=rs.getBytes("avatarEmisor");
                    //Leer archivo binario que recibimos de la bd
                    Image img = Toolkit.getDefaultToolkit().createImage(image); 
                    //Redimensionaremos el icono para que se vea de la forma correcta
                    img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);

                    ar1.cLabel1.setIcon(icon);
                    }
                    if (countAmigosR==2) {                 
                    AMIGOR[2] = rs.getString("emisorSolicitud");
                    Rrol[2] = rs.getString("rolEmisor");
                    Rnivel[2] = rs.getString("nivelEmisor");

                    //Obtener la imagen tipo BLOB de la base de datos.
                    image=rs.getBytes("avatarEmisor");
                    //Leer archivo binario que recibimos de la bd
                    Image img = Toolkit.getDefaultToolkit().createImage(image); 
                    //Redimensionaremos el icono para que se vea de la forma correcta
                    img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);

                    ar2.cLabel1.setIcon(icon);
                    }
                    if (countAmigosR==3) {                 
                    AMIGOR[3] = rs.getString("emisorSolicitud");
                    Rrol[3] = rs.getString("rolEmisor");
                    Rnivel[3] = rs.getString("nivelEmisor");

                    //Obtener la imagen tipo BLOB de la base de datos.
                    image=rs.getBytes("avatarEmisor");
                    //Leer archivo binario que recibimos de la bd
                    Image img = Toolkit.getDefaultToolkit().createImage(image); 
                    //Redimensionaremos el icono para que se vea de la forma correcta
                    img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);

                    ar3.cLabel1.setIcon(icon);
                    }
                    if (countAmigosR==4) {                 
                    AMIGOR[4] = rs.getString("emisorSolicitud");
                    Rrol[4] = rs.getString("rolEmisor");
                    Rnivel[4] = rs.getString("nivelEmisor");

                    //Obtener la imagen tipo BLOB de la base de datos.
                    image=rs.getBytes("avatarEmisor");
                    //Leer archivo binario que recibimos de la bd
                    Image img = Toolkit.getDefaultToolkit().createImage(image); 
                    //Redimensionaremos el icono para que se vea de la forma correcta
                    img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);

                    ar4.cLabel1.setIcon(icon);
                    }
                    if (countAmigosR==5) {                 
                    // In slots 5 and 6 the role and level are read before the name. getString
                    // reads by column name, so this order gives the same values as in the other
                    // slots.
                    Rrol[5] = rs.getString("rolEmisor");
                    Rnivel[5] = rs.getString("nivelEmisor");
                    AMIGOR[5] = rs.getString("emisorSolicitud");

                    //Obtener la imagen tipo BLOB de la base de datos.
                    image=rs.getBytes("avatarEmisor");
                    //Leer archivo binario que recibimos de la bd
                    Image img = Toolkit.getDefaultToolkit().createImage(image); 
                    //Redimensionaremos el icono para que se vea de la forma correcta
                    img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);

                    ar5.cLabel1.setIcon(icon);
                    }
                    if (countAmigosR==6) {                 
                    Rrol[6] = rs.getString("rolEmisor");
                    Rnivel[6] = rs.getString("nivelEmisor");
                    AMIGOR[6] = rs.getString("emisorSolicitud");

                    //Obtener la imagen tipo BLOB de la base de datos.
                    image=rs.getBytes("avatarEmisor");
                    //Leer archivo binario que recibimos de la bd
                    Image img = Toolkit.getDefaultToolkit().createImage(image); 
                    //Redimensionaremos el icono para que se vea de la forma correcta
                    img=img.getScaledInstance(80,80, Image.SCALE_SMOOTH);
                    ImageIcon icon = new ImageIcon(img);

                    ar6.cLabel1.setIcon(icon);
                    }
                } else {
                    System.out.println("El usuario no es amigo pero tiene un vinculo");
                }
            }
             // This path is reached only when both loops finished; on an exception the catch below
             // disconnects instead.
             con.Desconectar();
             cc.close();
             
        } catch(Exception e ){
            con.Desconectar();
            System.out.println("Error de conexion en el metodo CapturarMisAmigos SQL...2");
            e.printStackTrace();
        }
        // The display step below runs even when a query failed, showing whichever slots were
        // filled before the failure; if both failed, all slots stay "" and no friend panel is
        // added.
        con.Desconectar();
        
        
        // The logged counts include rows beyond the displayed slots, so eight accepted sender rows
        // log 8 but still show only six panels.
        System.out.println("CANTIDAD DE AMIGOS RECEPTORES DEL VINCULO ========> VALUE R: " + countAmigosR);
        System.out.println("CANTIDAD DE AMIGOS EMISORES DEL VINCULO ========> VALUE E: " + countAmigosE);
        System.out.println("CANTIDAD TOTAL DE AMIGOS VALUE ==== > " + String.valueOf(countAmigosR + countAmigosE));
        System.out.println("CANTIDAD TOTAL DE SOLICITUDES EN ESPERA========> VALUE: " +countSolicitudes);
        System.out.println("\n");
      
        System.out.println("____________________U_S_U_A_R_I_O_S______E_N_C_O_N T R A D O S__________________________");       
        System.out.println("SE ENCONTRARON TODOS ESTOS USUARIOS VINCULADOS A " + Sesion.NombreCuenta + ": " + AMIGOE[1] + "," + AMIGOE[2]  + "," + AMIGOE[3]  + "," + AMIGOE[4]  + "," + AMIGOE[5]  + "," + AMIGOE[6]
                                                                                                                      + "," + AMIGOR[1] + "," + AMIGOR[2] +  "," + AMIGOR[3] +  "," + AMIGOR[4] +  "," + AMIGOR[5]+  "," + AMIGOR[6]);
        System.out.println("\n");
        System.out.println("____________________S O L I C I T U D E S______E_N_C_O_N T R A D A S__________________________");       
        System.out.println("SE ENCONTRARON TODAS ESTAS SOLICITUDES DE AMISTAD EN ESPERA DE SER RESPONDIDAS :" + SOLICITUDES[1] + "," + SOLICITUDES[2] + "," + SOLICITUDES[3] + "," + SOLICITUDES[4] + "," + SOLICITUDES[5] + "," + SOLICITUDES[6]+ "," + SOLICITUDES[7]+ "," + SOLICITUDES[8]+ "," + SOLICITUDES[9]+ "," + SOLICITUDES[10]);
        // Display runs last, so every array slot and avatar is set before any panel is added.
        MuestraMisAmigos();
        
    }
    
    /**
     * One panel per slot is built once when the class initializes and reused by every reload; an
     * and arn show slot n of AMIGOE and AMIGOR. These fields follow CapturarMisAmigos in the
     * source, but class initialization creates them before any method can be called from outside.
     */
    public static amigo1 a1 = new amigo1();
    public static amigoR1 ar1 = new amigoR1();
    
    public static amigo2 a2 = new amigo2();
    public static amigoR2 ar2 = new amigoR2();

    public static amigo3 a3 = new amigo3();
    public static amigoR3 ar3 = new amigoR3();
    
    public static amigo4 a4 = new amigo4();
    public static amigoR4 ar4 = new amigoR4();
    
    public static amigo5 a5 = new amigo5();
    public static amigoR5 ar5 = new amigoR5();
    
    public static amigo6 a6 = new amigo6();
    public static amigoR6 ar6 = new amigoR6();
    
    //Paneles para mostrar las solicitudes que se reciban.
    public static solicitud1 s1 = new solicitud1();
    public static solicitud2 s2 = new solicitud2();
    public static solicitud3 s3 = new solicitud3();
    
    
    
    /**
     * Adds to contenedorConectados each friend panel whose slot CapturarMisAmigos filled, and sets
     * its name, level and role labels. Slots still holding the "" assigned during clearing are
     * skipped. Sender-side panels a1 to a6 go in before receiver-side ar1 to ar6, so with two of
     * each the order is a1, a2, ar1, ar2. The container must already have been emptied by
     * CapturarMisAmigos.
     */
    public static void MuestraMisAmigos(){
        
        PanelAmigos.contenedorConectados.revalidate();
        PanelAmigos.contenedorConectados.repaint();
        
        if (AMIGOE[1]!="") {
            PanelAmigos.contenedorConectados.add(a1);
            a1.identidad.setText(AMIGOE[1]);
            a1.nivel.setText(Enivel[1]);
            a1.rol.setText(Erol[1]);
        }
        if (AMIGOE[2]!="") {
            PanelAmigos.contenedorConectados.add(a2);
            a2.identidad.setText(AMIGOE[2]);
            a2.nivel.setText(Enivel[2]);
            a2.rol.setText(Erol[2]);     
        }
        if (AMIGOE[3]!="") {
            PanelAmigos.contenedorConectados.add(a3);
            a3.identidad.setText(AMIGOE[3]);
            a3.nivel.setText(Enivel[3]);
            a3.rol.setText(Erol[3]); 
        }
        if (AMIGOE[4]!="") {
            PanelAmigos.contenedorConectados.add(a4);
            a4.identidad.setText(AMIGOE[4]);
            a4.nivel.setText(Enivel[4]);
            a4.rol.setText(Erol[4]); 
        }
        if (AMIGOE[5]!="") {
            PanelAmigos.contenedorConectados.add(a5);
            a5.identidad.setText(AMIGOE[5]);
            a5.nivel.setText(Enivel[5]);
            a5.rol.setText(Erol[5]);
        }
        if (AMIGOE[6]!="") {
            PanelAmigos.contenedorConectados.add(a6);
            a6.identidad.setText(AMIGOE[6]);
            a6.nivel.setText(Enivel[6]);
            a6.rol.setText(Erol[6]); 
        }
        
        // Receiver-side slots are checked on their own, so a friend in AMIGOR[1] is shown even
        // when there are no sender-side friends.
        if (AMIGOR[1]!="") {
            PanelAmigos.contenedorConectados.add(ar1);
            ar1.identidad.setText(AMIGOR[1]);
            ar1.nivel.setText(Rnivel[1]);
            ar1.rol.setText(Rrol[1]);
        }
        if (AMIGOR[2]!="") {
            PanelAmigos.contenedorConectados.add(ar2);
            ar2.identidad.setText(AMIGOR[2]);
            ar2.nivel.setText(Rnivel[2]);
            ar2.rol.setText(Rrol[2]);     
        }
        if (AMIGOR[3]!="") {
            PanelAmigos.contenedorConectados.add(ar3);
            ar3.identidad.setText(AMIGOR[3]);
            ar3.nivel.setText(Rnivel[3]);
            ar3.rol.setText(Rrol[3]); 
        }
        if (AMIGOR[4]!="") {
            PanelAmigos.contenedorConectados.add(ar4);
            ar4.identidad.setText(AMIGOR[4]);
            ar4.nivel.setText(Rnivel[4]);
            ar4.rol.setText(Rrol[4]); 
        }
        if (AMIGOR[5]!="") {
            PanelAmigos.contenedorConectados.add(ar5);
            ar5.identidad.setText(AMIGOR[5]);
            ar5.nivel.setText(Rnivel[5]);
            ar5.rol.setText(Rrol[5]);
        }
        if (AMIGOR[6]!="") {
            PanelAmigos.contenedorConectados.add(ar6);
            ar6.nivel.setText(Rnivel[6]);
            ar6.rol.setText(Rrol[6]); 
            ar6.identidad.setText(AMIGOR[6]);
        }
        
        // Requests are drawn after the friends, in the separate contenedorSolicitudes container.
        MuestraMisSolicitudes();
              
         System.out.println("||||||||||________METODO BUSCAR AMIGOS _______F_I_N_A_L_I_Z_O_________CORRECTAMENTE____________||||||||||||||||||||");                   
    }
    
    /**
     * Rebuilds the request list: the container is emptied, then s1 to s3 are added for filled
     * SOLICITUDES slots. The checks are nested, so s2 is shown only when slot 1 is filled, and s3
     * only when slots 1 and 2 are. Since CapturarMisAmigos fills request slots in order, one
     * pending request gives just s1.
     */
    public static void MuestraMisSolicitudes(){
        
        System.out.println("Representamos Solicitudes de forma grafica...");
        // Unlike the friends container, this one is cleared inside the method itself, so repeated
        // calls do not depend on CapturarMisAmigos having emptied it.
        PanelAmigos.contenedorSolicitudes.removeAll();
        PanelAmigos.contenedorSolicitudes.revalidate();
        PanelAmigos.contenedorSolicitudes.repaint();
        
        if (SOLICITUDES[1]!="") {
            PanelAmigos.contenedorSolicitudes.add(s1);
            s1.identidad.setText(SOLICITUDES[1]);
            s1.rol.setText(ROLEMISOR[1]);
            if (SOLICITUDES[2]!="") {
                PanelAmigos.contenedorSolicitudes.add(s2);
                s2.identidad.setText(SOLICITUDES[2]);
                s2.rol.setText(ROLEMISOR[2]);
                if (SOLICITUDES[3]!="") {    
                    PanelAmigos.contenedorSolicitudes.add(s3);
                    s3.identidad.setText(SOLICITUDES[3]);
                    s3.rol.setText(ROLEMISOR[3]);
                }    
            }
        }
        
        
    }
    
    /*====================== A P A R T A D O===================
    || METODO CREADO PARA TOMAR DECISIONES               ||
    ||GESTION DE SOLICITUDES (ACEPTAR SOLICITUD DE VINCULO O||
    || DENEGAR SOLICITUD DE VINCULO ANTES DE SER AMIGOS)    ||
    =========================================================*/
    
    //Leemos que usuario se desea vincular en la Lista de amigos
    public static String INDEXAceptarSolicitud;
    /**
     * Marks the request from INDEXAceptarSolicitud to the current account as accepted, reports the
     * outcome in the Login.WR warning dialog, then reloads through CapturarMisAmigos. When
     * INDEXAceptarSolicitud is null the whole call does nothing, reload included, so the caller
     * must set the field first.
     */
    public static void AceptarSolicitud(){
        if (INDEXAceptarSolicitud!=null) {
            
            System.out.println("Intentando Aceptar la solicitud......");
            
            con = new conexionpws();
        
            try {

                Connection cc = con.getConnection();
                // Only the row with this account as receiver and the chosen user as sender
                // changes. A request the account itself sent has the roles swapped and is not
                // matched.
                ps = cc.prepareStatement("UPDATE amygos SET estado=? WHERE receptorSolicitud=? and emisorSolicitud= ?");

                ps.setString(1, "acepto");
                ps.setString(2, Sesion.NombreCuenta);
                ps.setString(3, INDEXAceptarSolicitud);

                int res = ps.executeUpdate();

                    // executeUpdate returns the number of changed rows. A result of 0 means no row
                    // had that sender and receiver; any positive count counts as success.
                    if (res>0) {

                       System.out.println("Solicitud de amistad de: " +  INDEXAceptarSolicitud + " Aceptada con exito.");

                       // The dialog is hidden and then shown so it is made visible again even if
                       // it is still open from an earlier message. Its title and text are set
                       // after it is shown.
                       Login.WR.setVisible(false);
                       Login.WR.setVisible(true);
                       Warning.WRTITULO.setText("AGREGADO A TUS AMIGOS");
                       Warning.WRDESCRIPCION.setText("Has añadido a " + INDEXAceptarSolicitud + " en tu lista de amigos.");

                    } else {
                        System.out.println("No se pudo enviar la solicitud, los datos que quieren actualizar son erroneos o no se capturaron de forma adecuada");
                        Login.WR.setVisible(false);
                        Login.WR.setVisible(true);
                        Warning.WRTITULO.setText("ERROR AL AGREGAR AMIGO/A");
                        Warning.WRDESCRIPCION.setText("No se pudo agregar al usuario " + INDEXAceptarSolicitud + " en tu lista de amigos.");
                    }
                    
                    con.Desconectar();
                    cc.close();
            } catch (Exception e) {
                con.Desconectar();
                System.out.println("Error de BD Amigos,AceptarSolicitud");
                        Login.WR.setVisible(false);
                        Login.WR.setVisible(true);
                        Warning.WRTITULO.setText("ERROR AL AGREGAR AMIGO/A");
                        Warning.WRDESCRIPCION.setText("No se pudo agregar al usuario " + INDEXAceptarSolicitud + " en tu lista de amigos.");
            }
        
        // The reload runs after success, after no match and after an exception alike, so the lists
        // are re-read on every path where the index was set.
        con.Desconectar();
        
        CapturarMisAmigos();
        }
    }
    
    public static String INDEXsolicitud;
    /**
     * Deletes the pending link sent by INDEXsolicitud to the current account, then reloads through
     * CapturarMisAmigos. Success is only logged; the warning dialog appears only when no row was
     * deleted or the call threw. A null INDEXsolicitud skips everything, including the reload.
     */
    public static void DenegarSolicitud(){
        
        if (INDEXsolicitud!=null) {
            
            con = new conexionpws();
        
            try {

                Connection cc = con.getConnection();
                // Deleting the row, rather than changing estado, leaves no row for the pair, so
                // neither query in CapturarMisAmigos finds the link afterwards.
                ps = cc.prepareStatement("DELETE FROM amygos WHERE receptorSolicitud=? and emisorSolicitud= ?");
                ps.setString(1, Sesion.NombreCuenta);
                ps.setString(2, INDEXsolicitud);
                int res = ps.executeUpdate();

                    if (res>0) {

                       System.out.println("Solicitud de " +  INDEXsolicitud + " rechazada con exito!");

                    } else {
                        System.out.println("Algo ocurrio al intentar rechazar la solicitud de " + INDEXsolicitud);
                        Login.WR.setVisible(false);
                        Login.WR.setVisible(true);
                        Warning.WRTITULO.setText("ERROR AL DENEGAR LA SOLICITUD");
                        Warning.WRDESCRIPCION.setText("No se pudo rechazar la solicitud de " + INDEXsolicitud);
                }
                    
                con.Desconectar();
                cc.close();
            } catch (Exception e) {
                con.Desconectar();
                System.out.println("Error de BD Amigos,DenegarSolicitud");
                        Login.WR.setVisible(false);
                        Login.WR.setVisible(true);
                        Warning.WRTITULO.setText("ERROR AL RECHAZAR SOLICITUD");
                        Warning.WRDESCRIPCION.setText("No se pudo Rechazar la solicitud de " + INDEXsolicitud + " porque no se pudo acceder al servidor de la plataforma.");
            }
            
        con.Desconectar();
            CapturarMisAmigos();
        }
    }
    
//==========================================================================================================================================================================================
//                   E L I M I N A R      A M I G O                      E L I M I N A R      A M I G O                      E L I M I N A R      A M I G O                      E L I M I N A R      A M I G O                      E L I M I N A R      A M I G O 
//==========================================================================================================================================================================================
       
    public static String NombreAmigo;
    public static String TipoUsuario;
    
    /**
     * Finds which side of the link NombreAmigo is on and runs the matching delete; the caller must
     * set NombreAmigo first. Both lookups match only the two names, not estado, so a pending link
     * is found too. If rows exist in both directions, the second lookup runs later and "Emisor"
     * wins. When a delete runs, it reloads the lists itself; when no link is found, nothing is
     * reloaded.
     */
    public static void DeterminarVinculoDEL(){
        
        String SQL="";
        TipoUsuario = ""; // set again below only by a link found in this call
        
        System.out.println("Vemos el vinculo que se desea eliminar y lo validamos...");
        
            con = new conexionpws();
        
            try {

                Connection cc = con.getConnection();
                // This lookup uses local st and rs instead of the shared ps and rs fields; the
                // local rs hides the imported one inside the block.
                SQL="SELECT id FROM amygos WHERE emisorSolicitud= ? and receptorSolicitud= ?";
                PreparedStatement st = cc.prepareStatement(SQL);
                st.setString(1, Sesion.NombreCuenta);
                st.setString(2, NombreAmigo);
                ResultSet rs = st.executeQuery();    

                if (rs.next()) {

                   System.out.println("Vinculo encontrado, El usuario que se desea eliminar es: " + NombreAmigo);
                   // The account sent this row, so the friend is its receiver, hence "Receptor".
                   TipoUsuario="Receptor";

                } else {
                    System.out.println("No se encontro al usuario: " + NombreAmigo+ " en Receptor de solicitud");
                }

            } catch (Exception e) {
                // A failure here only disconnects and logs; the second lookup still runs and calls
                // getConnection on the same con.
                con.Desconectar();
                System.out.println("Error de conexion en el metodo DeterminarVinculoDEL");
            
        }
            
            try {

            Connection cc = con.getConnection();      
            SQL="SELECT id FROM amygos WHERE emisorSolicitud= ? and receptorSolicitud= ?";
            PreparedStatement st = cc.prepareStatement(SQL);
            st.setString(1, NombreAmigo);
            st.setString(2, Sesion.NombreCuenta);
            ResultSet rs = st.executeQuery();    
            
            if (rs.next()) {

               System.out.println("Vinculo encontrado, El usuario que se desea eliminar es: " + NombreAmigo);
               // The friend sent this row to the account, hence "Emisor".
               TipoUsuario="Emisor";

            } else {
                System.out.println("No se encontro al usuario: " + NombreAmigo + " en Emisor de solicitud");
            }
            
            con.Desconectar();
            cc.close();
        } catch (Exception e) {
                con.Desconectar();
                System.out.println("Error de BD Amigos,DenegarSolicitud");
                        Login.WR.setVisible(false);
                        Login.WR.setVisible(true);
                        Warning.WRTITULO.setText("ERROR AL RECHAZAR SOLICITUD");
                        Warning.WRDESCRIPCION.setText("No se pudo Rechazar la solicitud de " + INDEXsolicitud + " porque no se pudo acceder al servidor de la plataforma.");
            }
            
        con.Desconectar();
            
        if(NombreAmigo!=null){
            // TipoUsuario is reset to "" at the start of this method, so when neither check
            // matches no case runs and nothing is deleted.
            switch(TipoUsuario){
                // "Emisor" leads to the delete keyed on the friend as sender, and "Receptor" to
                // the delete keyed on the friend as receiver.
                case "Emisor": 
                    EliminarAmigoEmisor();
                    System.out.println("Se debe eliminar al usuario en el campo de ReceptorSolicitud");
                    break;
                case "Receptor":
                    EliminarAmigoReceptor();
                    System.out.println("Se debe eliminar al usuario en el campo de ReceptorSolicitud");
                    break;
            }
        }
    }
    
    /**
     * Deletes the row where the account sent the request and NombreAmigo received it. On success
     * it hides the EliminacionAmigo.ELAMIGO dialog; on no match or an exception it shows the
     * warning dialog instead. The reload at the end runs on every path.
     */
    public static void EliminarAmigoReceptor(){
        System.out.println("Eliminamos al usuario RECEPTOR.....");
        
        con = new conexionpws();
        
        try {

            Connection cc = con.getConnection();
            ps = cc.prepareStatement("DELETE FROM amygos WHERE receptorSolicitud= ? and emisorSolicitud= ?");
            ps.setString(1, NombreAmigo);
            ps.setString(2, Sesion.NombreCuenta);
            int res = ps.executeUpdate();

                // A count of 0 means no row matched the two names in this direction, for example
                // when the link was already deleted.
                if (res>0) {

                   System.out.println("El usuario" +  NombreAmigo + " fue eliminado de tu lista de amigos");
                   EliminacionAmigo.ELAMIGO.setVisible(false);
                } else {
                    System.out.println("No se pudo eliminar a " + NombreAmigo + " de tu lista de amigos");
                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Warning.WRTITULO.setText("ERROR AL ELIMINAR AMIGO");
                    Warning.WRDESCRIPCION.setText("No se pudo eliminar al usuario " + NombreAmigo + " de tu lista de amigos.");
                }
            con.Desconectar();
            cc.close();
            
        } catch (Exception e) {
            con.Desconectar();
            System.out.println("Error de BD Amigos, EliminarAmigoReceptor");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("ERROR AL ELIMINAR AMIGO");
            Warning.WRDESCRIPCION.setText("No se pudo eliminar al usuario " + NombreAmigo + " de tu lista de amigos. Por un problema de comunicacion con los servidores" +
                    "de esta plataforma");
        }
    con.Desconectar();    
    CapturarMisAmigos();
    }
    
    /**
     * Works like EliminarAmigoReceptor with the two names swapped: it removes the row sent by
     * NombreAmigo to the account, the case DeterminarVinculoDEL labels "Emisor".
     */
    public static void EliminarAmigoEmisor(){
        System.out.println("Eliminamos al usuario EMISOR.....");
        
        con = new conexionpws();
        
        try {

            Connection cc = con.getConnection();
            ps = cc.prepareStatement("DELETE FROM amygos WHERE emisorSolicitud= ? and receptorSolicitud= ?");
            ps.setString(1, NombreAmigo);
            ps.setString(2, Sesion.NombreCuenta);
            int res = ps.executeUpdate();

                if (res>0) {

                   System.out.println("El usuario" +  NombreAmigo + " fue eliminado de tu lista de amigos");
                   EliminacionAmigo.ELAMIGO.setVisible(false);
                } else {
                    System.out.println("No se pudo eliminar a " + NombreAmigo + " de tu lista de amigos");
                    Login.WR.setVisible(false);
                    Login.WR.setVisible(true);
                    Warning.WRTITULO.setText("ERROR AL ELIMINAR AMIGO");
                    Warning.WRDESCRIPCION.setText("No se pudo eliminar al usuario " + NombreAmigo + " de tu lista de amigos.");
                }
            con.Desconectar();
            cc.close();
            
        } catch (Exception e) {
            con.Desconectar();
            System.out.println("Error de BD Amigos, EliminarAmigoEmisor");
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("ERROR AL ELIMINAR AMIGO");
            Warning.WRDESCRIPCION.setText("No se pudo eliminar al usuario " + NombreAmigo + " de tu lista de amigos. Por un problema de comunicacion con los servidores" +
                    "de esta plataforma");
        }
    con.Desconectar();    
    // The reload drops the removed friend's panel, because CapturarMisAmigos empties
    // contenedorConectados and no remaining row refills that slot.
    CapturarMisAmigos();
    }
}
