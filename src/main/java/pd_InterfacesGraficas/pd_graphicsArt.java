package pd_InterfacesGraficas;

/**
 * Panel de la ruta /Home: lista de Graphics Arts de todos los usuarios (contenedorDeDebuts),
 * llenada por hiloCargaGraphicsart3 -> graphicsArt.VisualizarGraphicsArts3 con tarjetas
 * gr1 / grTriple1 / grVRT1 (home inicia la carga al mostrar la ruta).
 */
public class pd_graphicsArt extends javax.swing.JPanel {

    public pd_graphicsArt() {
        initComponents();
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(40);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        contenedorDeDebuts = new javax.swing.JPanel();

        setBackground(new java.awt.Color(24, 24, 24));

        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        contenedorDeDebuts.setBackground(new java.awt.Color(24, 24, 24));
        contenedorDeDebuts.setLayout(new java.awt.GridLayout(0, 1));
        jScrollPane1.setViewportView(contenedorDeDebuts);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, 0, 1260, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, 0, 760, Short.MAX_VALUE)
        );
    }

    public static javax.swing.JPanel contenedorDeDebuts;
    private javax.swing.JScrollPane jScrollPane1;
}
