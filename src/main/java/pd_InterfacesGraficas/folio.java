package pd_InterfacesGraficas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Comments of the selected project: comentarios.LeerComentarios puts the cards
 * comentario_Portafolio1..10 into ContenedorComentarios and their number into txtcoment.
 */
public class folio extends javax.swing.JPanel {

    /**
     * The window that holds this panel. Loading folio first (Portafolio.VerContenidoFolios fills
     * avatarAutor) builds it, so the static components exist.
     */
    public static comentar ventana = comentar.CMT;

    public folio() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        avatarAutor = new com.bolivia.label.CLabel();
        jLabel1 = new JLabel();
        txtcoment = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        ContenedorComentarios = new JPanel();

        setBackground(new Color(25, 25, 25));
        setLayout(new AbsoluteLayout());

        avatarAutor.setLineColor(new Color(50, 174, 255));
        add(avatarAutor, new AbsoluteConstraints(10, 5, 60, 60));

        jLabel1.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Comentarios:");
        add(jLabel1, new AbsoluteConstraints(85, 20, 120, 25));

        txtcoment.setFont(new Font("Arial", 1, 16)); // NOI18N
        txtcoment.setForeground(new Color(50, 174, 255));
        txtcoment.setText("0");
        add(txtcoment, new AbsoluteConstraints(205, 20, 80, 25));

        jScrollPane1.setBorder(null);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);

        ContenedorComentarios.setBackground(new Color(25, 25, 25));
        ContenedorComentarios.setLayout(new BoxLayout(ContenedorComentarios, BoxLayout.Y_AXIS));
        // Kept at the top of jPanel1 so the cards keep their own height.
        jPanel1.setBackground(new Color(25, 25, 25));
        jPanel1.setLayout(new BorderLayout());
        jPanel1.add(ContenedorComentarios, BorderLayout.NORTH);
        jScrollPane1.setViewportView(jPanel1);

        add(jScrollPane1, new AbsoluteConstraints(0, 70, 1005, 400));
    }

    public static JPanel ContenedorComentarios;
    public static com.bolivia.label.CLabel avatarAutor;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    public static JLabel txtcoment;
}
