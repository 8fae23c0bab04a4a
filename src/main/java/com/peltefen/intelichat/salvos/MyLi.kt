/*
 * Declares package-level string constants holding remote endpoint addresses, so code in the
 * package can refer to them by name instead of repeating the literals.
 */
package com.peltefen.intelichat.salvos

/**
 * Declared with val, not const, so each is read through a property getter rather than inlined at
 * the use site.
 */
val RESERVA = "https://webserver.example:3031/files/uploads.php"

val LINK1 = "https://webserver.example/dashboard/php/openfire/consultarnf/nf.php"
val LINK2 = "https://webserver.example/dashboard/php/openfire/consultarnf/recuperarnf.php"
val LINK3 = "https://webserver.example/dashboard/php/openfire/consultarnf/somarnf.php"
val LINK4 = "https://webserver.example/dashboard/php/openfire/consultarnf/apagarnf.php"
val LINK5 = "https://webserver.example/dashboard/php/openfire/contaspagas.php"
val LINK6 = "https://webserver.example/dashboard/php/openfire/recuperardadospagos.php"
val LINK7 = "https://webserver.example/dashboard/php/openfire/somapagos.php"
val LINK8 = "https://webserver.example/dashboard/php/openfire/apagardecontaspagos.php"

val LINK9 = "https://webserver.example/dashboard/privacidade/intelichat/"

val LINK10 = "https://www.nfe.fazenda.gov.br/portal/consultaRecaptcha.aspx?tipoConsulta=resumo&tipoConteudo=7PhJ+gAVw2g="

val LINK445= "http://webserver.example:4040"
