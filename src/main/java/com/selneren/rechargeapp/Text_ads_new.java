/*
 * Holds five fixed promotional text lines as package-private instance fields; every instance
 * carries the same literal values.
 */
package com.selneren.rechargeapp;

public class Text_ads_new {
String Start_brand_with_name="Start your own brand name portal own your domain name (www.xyz.com)";

String rechargea_pp_3d="Upcoming new Recharge app on 3D platform";

String travel_app="We are launching soon Travel app with new and unique features";

String it_portal="Make Your own brand name it based portfolio website";

String post_ads="Post your ads on Google, Websites, Sms, Enails, Android Applications, Multimedia and more platform";

}
