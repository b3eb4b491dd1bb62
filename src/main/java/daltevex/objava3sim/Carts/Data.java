/*
 * Shared constants: drawing scales, spin box limits, event-name keys and the text resource bundle.
 * Each event string is only a key, and publishers and subscribers must spell it alike.
 */
package daltevex.objava3sim.Carts;

import java.util.ResourceBundle;

final class Data {
	
		/**
		 * Mass box width in pixels per kilogram.
		 */
		static final double pixelsPerKg = 3.5;
		/**
		 * Pixels of arrow length per velocity unit.
		 */
		static final double ratio = 30.0;
		/**
		 * Pixels moved per tick per velocity unit.
		 */
		static final double vel_factor = 1.5;
		/**
		 * Mass box height as a fraction of its mass-dependent width.
		 */
		static final double h_to_w = 0.6;
		
		static final double spinInitV1 =  1.0;
		static final double spinInitV2 = -1.0;
		static final double spinMinV  = -2.0;
		static final double spinMaxV  =  2.0;
    	static final double spinStepV =  0.1;

    	static final double spinInitM1 =  3.0;
		static final double spinInitM2 =  4.0;
		static final double spinMinM  =  1.0;
		static final double spinMaxM  =  10.0;
    	static final double spinStepM =  1.0;

    	
		static final String evtArrowDND1 = "ArrowDND1";
		static final String evtArrowDND2 = "ArrowDND2";
		static final String evtEnableVectors = "EnableVect";
		static final String evtVel1 = "Velocity1Changed";
		static final String evtVel2 = "Velocity2Changed";
		static final String evtMass1 = "Mass1Changed";
    	static final String evtMass2 = "Mass2Changed";

    	static final String evtUpdateDeltaE = "evtUpdateDeltaE";
    	
    	static final String evtCheckboxGroup = "evtCheckboxGroup";
    	
    	static final String evtTypeOfCollision = "evtTypeOfCollision";
		static final String evtSHfrm1 = "HideFrm1";
    	static final String evtSHfrm2 = "HideFrm2";
    	static final String evtSHfrm3 = "HideFrm3";
    	static final String evtSHfrm4 = "HideFrm4";
    	static final String evtSHfrm5 = "HideFrm5";
    	static final String evtSHfrm6 = "HideFrm6";
    	static final String evtSHfrm7 = "HideFrm7";
    	static final String evtSHfrm8 = "HideFrm8";
    	static final String evtSHfrm9 = "HideFrm9";
    	static final String evtSHCanvas = "HideCanvas";

    	/**
    	 * Loaded when the class initialises. If the bundle is missing, the first use of Data fails
    	 * with ExceptionInInitializerError.
    	 */
    	static final ResourceBundle res = ResourceBundle.getBundle("daltevex.objava3sim.Carts.Resources");
    	
    	/**
    	 * Cart width in pixels, used for the cart rectangle, collision placement and wall offsets.
    	 */
    	static final int cartSize = 79;

}
