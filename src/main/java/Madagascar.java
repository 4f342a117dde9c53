import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/* 
 Class Madagascar;
 Opis: Obavlja glavno izvrsenje programa
 Metode:
     Madagascar			Kontruktor
     startApp			Povezuje se sa glavnim canvasom
     pauseApp			Pauziranje aplikacije
     destroyApp			Unistavanje aplikacije
*/


public class Madagascar extends MIDlet
{
    //<editor-fold defaultstate="collapsed" desc="Promenljive">
    private MainCanvas canvas;
    //</editor-fold>
    
    
    public Madagascar()
    {
        // Only a hint to collect garbage before the canvas is allocated; the VM may ignore it.
        System.gc();
        canvas = new MainCanvas(this);
    }

    /**
     * MIDP calls startApp again on every resume after pauseApp, so the canvas is set as current
     * each time.
     */
    public void startApp()
    {
        if( canvas != null )
        {
            Display.getDisplay(this).setCurrent(canvas);
            canvas.start();
        }
    }

    public void pauseApp()
    {

    }

    public void destroyApp( boolean unconditional )
    {
	MainCanvas.stop();
    }

}
