/*
 * Builds one card for a pending friend request: an avatar, the requester's name in identidad, a
 * role line, a prompt and two icon buttons, all laid over a borderless, unfilled button that
 * covers the card. Accepting or denying copies the text of identidad into a static field of Amigos
 * and then calls AceptarSolicitud or DenegarSolicitud, so the field is set before each call. Every
 * widget except the two action buttons and jPanel1 is a public static field, so each new card
 * replaces what other classes reach through them.
 */
package solicitudes;

import com.bolivia.label.CLabel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.Amigos;

public class solicitud2 extends JPanel {

    
    public solicitud2() {
        initComponents();
    }

                        
    /**
     * Creates every child before styling any of them, then places each one in jPanel1 at fixed
     * AbsoluteLayout coordinates; the static fields are assigned here, so they change on every
     * construction.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        Selected = new JButton();
        avatarSolicitud1 = new CLabel();
        identidad = new JLabel();
        rol = new JLabel();
        jLabel4 = new JLabel();

        setBackground(new Color(51, 51, 51));

        jPanel1.setBackground(new Color(47, 47, 47));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(51, 51, 51)));
        jPanel1.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jPanel1MouseEntered(evt);
            }
        });
        jPanel1.setLayout(new AbsoluteLayout());

        // getResource returns null when the image is not on the classpath, and the ImageIcon
        // constructor then throws, so a missing file stops construction of the card.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/denegar1.png"))); // NOI18N
        jButton1.setBorder(null);
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The pressed icon replaces the normal one only while the mouse button is held; the
        // selected icon applies only when the model's selected state is set, which an ordinary
        // JButton click leaves off.
        jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/denegar2.png"))); // NOI18N
        // A mouse click on this button does not pull keyboard focus onto it.
        jButton1.setRequestFocusEnabled(false);
        jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/denegar2.png"))); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Width 50 with height -1 takes the button's preferred height. Added before Selected, it
        // has the lower child index and lies above that full-card overlay, which is what lets it
        // receive clicks.
        jPanel1.add(jButton1, new AbsoluteConstraints(91, 210, 50, -1));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/aceptar1_1.png"))); // NOI18N
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/aceptar2_1.png"))); // NOI18N
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/aceptar2_1.png"))); // NOI18N
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Sits at x 150, to the right of the deny button's 91..141 span, and is also added before
        // the overlay, so it stays on top of it.
        jPanel1.add(jButton2, new AbsoluteConstraints(150, 210, 40, -1));

        Selected.setBorder(null);
        Selected.setBorderPainted(false);
        Selected.setContentAreaFilled(false);
        Selected.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Selected.setPressedIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/transparenciaBlueSeleccion.png"))); // NOI18N
        Selected.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_IMGapp/transparenciaBlueSeleccion.png"))); // NOI18N
        Selected.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                SelectedMouseClicked(evt);
            }
        });
        Selected.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SelectedActionPerformed(evt);
            }
        });
        // Covers the whole card at 0,0, 280 by 260; the avatar and labels added after it lie
        // beneath it, so clicks on them reach Selected instead.
        jPanel1.add(Selected, new AbsoluteConstraints(0, 0, 280, 260));

        avatarSolicitud1.setBackground(new Color(61, 61, 61));
        avatarSolicitud1.setText("");
        avatarSolicitud1.setLineColor(new Color(47, 47, 47));
        jPanel1.add(avatarSolicitud1, new AbsoluteConstraints(83, 20, 110, 110));

        // Style 0 is Font.PLAIN.
        identidad.setFont(new Font("Arial", 0, 16)); // NOI18N
        identidad.setForeground(new Color(158, 158, 158));
        identidad.setHorizontalAlignment(SwingConstants.CENTER);
        identidad.setText("Identidad");
        jPanel1.add(identidad, new AbsoluteConstraints(20, 130, 240, 30));

        rol.setFont(new Font("Arial", 0, 13)); // NOI18N
        rol.setForeground(new Color(102, 102, 102));
        rol.setHorizontalAlignment(SwingConstants.CENTER);
        rol.setText("Programadora");
        jPanel1.add(rol, new AbsoluteConstraints(20, 154, 240, 20));

        jLabel4.setFont(new Font("Arial", 0, 13)); // NOI18N
        jLabel4.setForeground(new Color(102, 102, 102));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Desea ser tu amigo/a  ¿Aceptar?");
        jPanel1.add(jLabel4, new AbsoluteConstraints(20, 180, 240, 20));

        // The outer GroupLayout holds jPanel1 at its preferred size on both axes, so the card does
        // not stretch with its parent; AbsoluteLayout derives that size from the children's
        // bounds, where the 280 by 260 overlay is the largest.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }                       

    private void SelectedMouseClicked(MouseEvent evt) {                                      
        
    }                                     

    private void SelectedActionPerformed(ActionEvent evt) {                                         

    }                                        

    private void jPanel1MouseEntered(MouseEvent evt) {                                     

    }                                    

    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        // Writes the shown name into the static field before calling AceptarSolicitud, so the
        // value is already in place when that call runs.
        Amigos.INDEXAceptarSolicitud=identidad.getText();
        Amigos.AceptarSolicitud();
    }                                        

    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        // The deny path uses a different static field, INDEXsolicitud, from the accept path; it is
        // likewise set before DenegarSolicitud runs.
        Amigos.INDEXsolicitud=identidad.getText();
        Amigos.DenegarSolicitud();
    }                                 
                 
    /**
     * Public static, so constructing another solicitud2 replaces these references; other classes
     * reading them get the widgets of the newest card.
     */
    public static JButton Selected;
       public static CLabel avatarSolicitud1;
    public static JLabel identidad;
    /**
     * Per-instance fields, unlike the static ones, so each card keeps its own action buttons and
     * panel.
     */
    private JButton jButton1;
    private JButton jButton2;
    public static JLabel jLabel4;
    private JPanel jPanel1;
    public static JLabel rol;
    // End of variables declaration                   
}
