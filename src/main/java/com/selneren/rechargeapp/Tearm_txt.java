/*
 * Holds fixed display strings as package-private fields: a terms line, a version label, a recharge
 * notice and three support-type labels with their prompt.
 */
package com.selneren.rechargeapp;

public class Tearm_txt {
	
	String mytearms_data="hello g please read this carefully";
	
	String version_send_now="1.0";
	
	String messsage_for_recharge_2="Notice:- Recharge 2 has low sucess rate. Use Recharge 1 for Better Services ";
	
	//support
	String select_type="Select Support Type";
	String asd="Technical Support";
	String asd_sec="Sales Support";
	String complant_stringss="Complaints";
}
