/*
 * US English bundle that adds no rows; it reuses the default Resources labels.
 */
package daltevex.objava3sim.Carts;

class Resources_en_US extends Resources
{}
