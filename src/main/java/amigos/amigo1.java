/*
 * Builds a card of fixed size, 280 by 133 pixels, holding a CLabel, three JLabels (identidad, rol,
 * nivel), a button that covers the whole card and two small icon buttons in the lower right
 * corner. The constructor runs initComponents, which puts the new button and labels in static
 * fields, so other code can fill or read the labels of the newest card without holding the
 * instance. Pressing the full-card button copies the identidad text into Sesion and Portafolio,
 * makes home.cargaHome visible and starts a HiloVerPerfilDeUnUsuario thread. Pressing jButton2
 * copies the same text into Amigos.NombreAmigo and shows EliminacionAmigo.ELAMIGO again.
 */
package amigos;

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

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas.EliminacionAmigo;

import ralveren.Amigos;
import ralveren.HiloVerPerfilDeUnUsuario;
import ralveren.Portafolio;
import ralveren.Sesion;

import belririx.home;

public class amigo1 extends JPanel
{

    public amigo1()
    {
        initComponents();
    }

    private void initComponents()
    {

        jPanel1 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        Selected = new JButton();
        cLabel1 = new CLabel();
        nivel = new JLabel();
        identidad = new JLabel();
        rol = new JLabel();

        setBackground(new Color(51, 51, 51));

        jPanel1.setBackground(new Color(47, 47, 47));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(51, 51, 51)));
        jPanel1.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseEntered(MouseEvent evt)
            {
                jPanel1MouseEntered(evt);
            }
        });
        jPanel1.setLayout(new AbsoluteLayout());

        // Each icon path must resolve on the classpath. For a missing file getResource returns
        // null, and the ImageIcon URL constructor then throws, which stops the whole card from
        // being built.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_img_amigos/enviarMsj1.png")));
        jButton1.setBorder(null);
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_amigos/enviarMsj2.png")));
        jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_amigos/enviarMsj2.png")));
        // A width of -1 makes AbsoluteLayout use the button's preferred width, which comes from
        // its icon. The height is fixed at 30, and the button sits 40 pixels left of jButton2, at
        // 200 against 240.
        jPanel1.add(jButton1, new AbsoluteConstraints(200, 90, -1, 30));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/eliminate1.png")));
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/eliminate2.png")));
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/eliminate2.png")));
        jButton2.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                jButton2ActionPerformed(evt);
            }
        });
        // Both small buttons are added before Selected. Swing puts earlier children on top, so
        // clicks inside their 30-pixel areas reach them and not the full-card button beneath.
        jPanel1.add(jButton2, new AbsoluteConstraints(240, 90, 30, 30));

        Selected.setBorder(null);
        Selected.setBorderPainted(false);
        Selected.setContentAreaFilled(false);
        Selected.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Selected.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_amigos/selected.png")));
        Selected.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_amigos/selected.png")));
        Selected.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent evt)
            {
                SelectedMouseClicked(evt);
            }
        });
        Selected.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent evt)
            {
                SelectedActionPerformed(evt);
            }
        });
        // Selected covers the whole 280 by 132 inner area. The CLabel and the JLabels are added
        // after it and lie beneath it, so clicks over them still trigger selection.
        jPanel1.add(Selected, new AbsoluteConstraints(0, 0, 280, 132));

        cLabel1.setBackground(new Color(61, 61, 61));
        cLabel1.setText("");
        cLabel1.setLineColor(new Color(47, 47, 47));
        jPanel1.add(cLabel1, new AbsoluteConstraints(10, 20, 80, 80));

        nivel.setFont(new Font("Arial", 0, 13));
        nivel.setForeground(new Color(102, 102, 102));
        nivel.setText("intermedio");
        jPanel1.add(nivel, new AbsoluteConstraints(100, 70, 170, 20));

        identidad.setFont(new Font("Arial", 0, 16));
        identidad.setForeground(new Color(158, 158, 158));
        // The placeholder stays until other code writes through the static identidad field. This
        // text is the value that both handlers pass on.
        identidad.setText("Identidad");
        jPanel1.add(identidad, new AbsoluteConstraints(100, 30, 170, 20));

        rol.setFont(new Font("Arial", 0, 13));
        rol.setForeground(new Color(102, 102, 102));
        rol.setText("Programadora");
        jPanel1.add(rol, new AbsoluteConstraints(100, 50, 170, 30));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 280, GroupLayout.PREFERRED_SIZE));
        // With PREFERRED_SIZE as both minimum and maximum, jPanel1 is pinned at exactly 280 by
        // 133, one pixel taller than Selected. The card therefore does not stretch when its parent
        // offers more room.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE));
    }
    private JButton jButton1;
    private JButton jButton2;
    private JPanel jPanel1;
    public static JButton Selected;
    public static CLabel cLabel1;
    public static JLabel identidad;
    public static JLabel nivel;
    public static JLabel rol;
    private void SelectedMouseClicked(MouseEvent evt) {
    }

    /**
     * This runs on the event thread. identidad is static, so the name read here comes from the
     * most recently constructed amigo1, not necessarily the card that was clicked. If that label
     * was never set, the placeholder "Identidad" is stored.
     */
    private void SelectedActionPerformed(ActionEvent evt) {
        home.cargaHome.setVisible(true);
        Sesion.PerfilDeUnUsuario = identidad.getText();
        Portafolio.UsuarioSeleccionado = identidad.getText();
        System.err.println("El usuario que se ha seleccionado es: " + Sesion.PerfilDeUnUsuario);
        
        // Both assignments happen before start(), and Thread.start creates a happens-before edge,
        // so the new thread sees the updated Sesion and Portafolio values. The handler then
        // returns at once and leaves the event thread free.
        Thread h6 = new HiloVerPerfilDeUnUsuario("procesos de carga de datos de un usuario...");
        h6.start();
    }

    private void jPanel1MouseEntered(MouseEvent evt) {
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        Amigos.NombreAmigo = identidad.getText();
        // Hiding the window first makes the next call a real change from hidden to shown. The
        // window is then shown afresh even if it was already open.
        EliminacionAmigo.ELAMIGO.setVisible(false);
        EliminacionAmigo.ELAMIGO.setVisible(true);
    }
}
