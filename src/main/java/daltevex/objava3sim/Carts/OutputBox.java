/*
 * Shows the numbers for two colliding carts in a white, relief-framed panel: velocity, mass,
 * momentum and kinetic energy for each cart in two columns, plus one energy-change line below. The
 * constructor lays out nine OutputString fields, with labels and units read from Data.res.
 * updateValues and updateDeltaE then replace the texts of these fields and redraw the window.
 * Momentum and energy are not passed in; they are computed here from the velocities and masses
 * given to updateValues.
 */
package daltevex.objava3sim.Carts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

class OutputBox extends SimWindow
{
    ///////////////////////
    ///   PARAMETERS   ////
    ///////////////////////
    private static final int ACCURACY  =   1;       // точность вывода значений (количество знаков после запятой)

    ///////////////////////
    ///   ATTRIBUTES   ////
    ///////////////////////
    private OutputString 	m_v1;
    /**
     * Fields ending in 1 form the left column at x = 6 and fields ending in 2 the right column at
     * x = 133, with rows 25 pixels apart.
     */
    private OutputString 	m_v2;
    private OutputString 	m_m1;
    private OutputString 	m_m2;
    private OutputString 	m_e1;
    private OutputString 	m_e2;
    private OutputString	m_p1;
    private OutputString	m_p2;
    private OutputString  m_deltaE;

      // Строки получаются из наборов ресурсов
    private static final String vel1   	    =   Data.res.getString("vel1");					// выводимые параметры
    private static final String vel2   	    =   Data.res.getString("vel2");
    private static final String mass1  	    =   Data.res.getString("mass1");
    private static final String mass2  	    =   Data.res.getString("mass2");
    private static final String moment1  	=   Data.res.getString("moment1");
    private static final String moment2  	=   Data.res.getString("moment2");
    private static final String energy1     =   Data.res.getString("energy1");
    private static final String energy2     =   Data.res.getString("energy2");
    private static final String vel_units   =   Data.res.getString("vel_units");
    private static final String mass_units  =   Data.res.getString("mass_units");
    private static final String moment_units =   Data.res.getString("moment_units");
    private static final String energy_units=   Data.res.getString("energy_units");
    private static final String delta_energy=   Data.res.getString("delta_energy");
	
    //////////////
    //   INIT   //
    //////////////
    public OutputBox( Host parent, Point refpoint, Dimension size )
    {
        super( parent, refpoint, size );    /** Вызов конструктора базового класса */

        new ReliefDecoration( this );

        setBkgColor( Color.white );         /* цвет фона - белый */

    /** Инициализация экранных объектов */

        m_v1    =   new OutputString( this, new Point(   6,  5 ),  vel1,    Data.spinInitV1,  vel_units   );
        m_v2    =   new OutputString( this, new Point( 133,  5 ),  vel2,	  Data.spinInitV2,  vel_units   );
        m_m1    =   new OutputString( this, new Point(   6, 30 ),  mass1,	  Data.spinInitM1,  mass_units  );
        m_m2    =   new OutputString( this, new Point( 133, 30 ),  mass2,	  Data.spinInitM2,  mass_units  );
        // Momentum, energy and the energy change start from fixed placeholder values, shown with
        // one decimal until the first update call.
        m_p1    =   new OutputString( this, new Point(   6, 55 ),  moment1, 3.0,  moment_units);
        m_p2    =   new OutputString( this, new Point( 133, 55 ),  moment2, -4.0,  moment_units);
        m_e1    =   new OutputString( this, new Point(   6, 80 ),  energy1, 1.5,  energy_units);
        m_e2    =   new OutputString( this, new Point( 133, 80 ),  energy2, 2.0,  energy_units);
        m_deltaE=   new OutputString( this, new Point(  90,105 ),  delta_energy,0.0, energy_units);

    } /// end of метода OutputBox( Host, refPoint, size )
	
    void updateDeltaE(double deltaE)
    {
        // ACCURACY+1 gives two decimals, so -0.456 shows as "-0.46".
        m_deltaE.setString(OutputString.fString(deltaE,ACCURACY+1));
        paintAll();
	flushBuffer();
    }

    /////////////////////////////////////
    ///   МЕТОД ОБНОВЛЕНИЯ ЗНАЧЕНИЙ  ////
    /////////////////////////////////////
    void updateValues( double v1,
                       double m1,
                       double v2,
                       double m2         )
    {
        // Precision starts at one decimal place and grows while either velocity rounds to zero,
        // ending at 6 at most. For v1 = 0.03 and v2 = 2.0, one place gives 0.0 and two places give
        // 3, so acc = 2. A velocity of exactly 0 pushes acc all the way to 6.
        int     acc   =       1; // По умолчанию
    //** подбираем соответствующую точность
        while(   ( (int) (round(v1,acc) *Math.pow(10,acc) ) == 0 || (int) (round(v2,acc)*Math.pow(10,acc)) == 0 )
               && ( acc <=5 )                                           ) acc++;
        // Rounding here, before the products below, makes the shown p and K follow from the shown
        // velocities rather than the raw ones.
        v1  =    round(v1,acc);
        v2  =    round(v2,acc);
    
    //** Заполнение полей значениями
        m_v1.    setString( OutputString.fString(v1,                      acc) );
        m_v2.    setString( OutputString.fString(v2,                      acc) );
        m_m1.    setString( OutputString.fString(m1,                      acc) );
        m_m2.    setString( OutputString.fString(m2,                      acc) );
        // With m1 = 2 and v1 = 1.5 at one decimal place, p1 shows 3.0 and K1 = 2.25 shows 2.3.
        m_p1.    setString( OutputString.fString(m1*v1,                   acc) );
        m_p2.    setString( OutputString.fString(m2*v2,                   acc) );
        m_e1.    setString( OutputString.fString(0.5*m1*v1*v1,            acc) );
        m_e2.    setString( OutputString.fString(0.5*m2*v2*v2,            acc) );
    
    	// Redraws all child objects, then flushes the buffer.
    	paintAll();
    	flushBuffer();
    
    } // end of метода updateValues()

    
    private static double round(double d, int n)
    {
        // Math.round sends exact halves toward positive infinity, so round(-1.25, 1) goes -12.5 →
        // -12 → -1.2.
        return     Math.round( d*Math.pow(10,n) ) / Math.pow(10,n);
    }
    
} // end of класса OutputBox
