/*
 * English bundle that adds no rows; lookups get the default Resources table.
 */
package daltevex.objava3sim.Carts;

class Resources_en extends Resources
{}
